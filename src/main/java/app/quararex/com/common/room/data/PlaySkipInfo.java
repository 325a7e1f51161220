/*
 * Mutable bean for t_skip_record: a nullable vodId, four int fields (skipHeadm, skipHeads,
 * skipEnds and skipEndm) held in NOT NULL integer columns, and the autoincrement id. The ints have
 * no range check and start at 0, so an unset value reads as 0 rather than as absent.
 */
package app.quararex.com.common.room.data;

/** A row of t_skip_record, written and read by SkipDao_Impl. An id of 0 lets SQLite pick the key. */
public class PlaySkipInfo {
    private String vodId;
    private int skipHeadm;
    private int skipHeads;
    private int skipEnds;
    private int skipEndm;
    private int id;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public int getSkipHeadm() {
        return skipHeadm;
    }

    public void setSkipHeadm(int skipHeadm) {
        this.skipHeadm = skipHeadm;
    }

    public int getSkipHeads() {
        return skipHeads;
    }

    public void setSkipHeads(int skipHeads) {
        this.skipHeads = skipHeads;
    }

    public int getSkipEnds() {
        return skipEnds;
    }

    public void setSkipEnds(int skipEnds) {
        this.skipEnds = skipEnds;
    }

    public int getSkipEndm() {
        return skipEndm;
    }

    public void setSkipEndm(int skipEndm) {
        this.skipEndm = skipEndm;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
