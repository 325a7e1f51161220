/*
 * Mutable bean whose eight fields match the eight t_history columns. The String fields sit in
 * nullable TEXT columns and may be null, while the int fields sit in NOT NULL INTEGER columns and
 * start at 0 on a new object.
 */
package app.quararex.com.common.room.data;

/** A row of t_history, written and read by HistoryDao_Impl. An id of 0 lets SQLite pick the key. */
public class HistoryInfo {
    /**
     * Stored in column movie_data; every other field has the same name as its column.
     */
    private String movieData;
    private String urlMd5;
    private String vodIdPro;
    /**
     * A String here and TEXT in the table, so neither enforces any date format.
     */
    private String addTime;
    private int playIndex;
    private int groupIndex;
    private String resType;
    private int id;

    public String getMovieData() {
        return movieData;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public String getUrlMd5() {
        return urlMd5;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public String getVodIdPro() {
        return vodIdPro;
    }

    public void setVodIdPro(String vodIdPro) {
        this.vodIdPro = vodIdPro;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
