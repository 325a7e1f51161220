/*
 * Mutable bean for t_history_2: vodId goes in column vod_id and may be null, progress goes in a
 * NOT NULL integer column, and id is the autoincrement key; both ints start at 0.
 */
package app.quararex.com.common.room.data;

/** A row of t_history_2, written and read by HistoryDao2_Impl. An id of 0 lets SQLite pick the key. */
public class HistoryInfo2 {
    private String vodId;
    private int progress;
    private int id;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
