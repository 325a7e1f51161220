/*
 * Obtained from AppDatabase.skipDao(); getById names its String parameter vid and, like getAll,
 * returns a List of PlaySkipInfo.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.PlaySkipInfo;

import java.util.List;

/** Reads and writes PlaySkipInfo rows; the SQL is in SkipDao_Impl. */
public interface SkipDao {
    void insert(PlaySkipInfo info);

    void delete(PlaySkipInfo info);

    void update(PlaySkipInfo info);

    List<PlaySkipInfo> getAll();

    List<PlaySkipInfo> getById(String vid);
}
