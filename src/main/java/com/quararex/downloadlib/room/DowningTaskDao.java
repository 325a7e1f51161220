/*
 * Comes from DownloadDatabase.downingTaskDao, which builds one DowningTaskDao_Impl and reuses it;
 * getById answers with a list, so even a single match arrives as one element.
 */
package com.quararex.downloadlib.room;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.List;

/** Reads and writes DowningTaskInfo rows; the SQL is in DowningTaskDao_Impl. */
public interface DowningTaskDao {
    void insert(DowningTaskInfo info);

    void delete(DowningTaskInfo info);

    void update(DowningTaskInfo info);

    List<DowningTaskInfo> getById(String id);

    List<DowningTaskInfo> getAll();
}
