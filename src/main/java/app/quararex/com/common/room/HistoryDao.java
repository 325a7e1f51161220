/*
 * Reached through AppDatabase.historyDao(), which caches one implementation; every lookup returns
 * a List, so callers handle no match or several.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.HistoryInfo;

import java.util.List;

/** Reads and writes HistoryInfo rows; the SQL is in HistoryDao_Impl. */
public interface HistoryDao {
    void insert(HistoryInfo info);

    void delete(HistoryInfo info);

    void update(HistoryInfo info);

    List<HistoryInfo> getByVodIdPro(String vodIdPro);

    List<HistoryInfo> getById(String id);

    List<HistoryInfo> getByGroupId(String groupId);

    List<HistoryInfo> getAllIngoreRepeat();

    /**
     * page picks which slice of rows comes back.
     */
    List<HistoryInfo> getAll(int page);
}
