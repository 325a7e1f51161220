/*
 * Got from AppDatabase.historyDao2(); writes take a whole HistoryInfo2 object, and both reads
 * return Lists that may hold any number of rows.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.HistoryInfo2;

import java.util.List;

/** Reads and writes HistoryInfo2 rows; the SQL is in HistoryDao2_Impl. */
public interface HistoryDao2 {
    void insert(HistoryInfo2 info);

    void delete(HistoryInfo2 info);

    void update(HistoryInfo2 info);

    List<HistoryInfo2> getById(String id);

    List<HistoryInfo2> getAll();
}
