/*
 * Mutable bean for t_plan: movieData and dataId go in columns movie_data and data_id, while statu,
 * date and id are NOT NULL integers that start at 0.
 */
package app.quararex.com.common.room.data;

/** A row of t_plan, written and read by PlanDao_Impl. An id of 0 lets SQLite pick the key. */
public class PlanInfo {
    private String movieData;
    private String dataId;
    private int statu;
    /**
     * An int, the same type PlanDao.getAllByDate takes; no unit is fixed here.
     */
    private int date;
    private int id;

    public String getMovieData() {
        return movieData;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
