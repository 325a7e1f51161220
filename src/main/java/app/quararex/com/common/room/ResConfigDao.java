/*
 * Obtained from AppDatabase.resConfigDao(); getConfig takes a String like ResConfigInfo.md5id, and
 * both reads return Lists of any length.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.ResConfigInfo;

import java.util.List;

/** Reads and writes ResConfigInfo rows; the SQL is in ResConfigDao_Impl. */
public interface ResConfigDao {
    void insert(ResConfigInfo info);

    void delete(ResConfigInfo info);

    void update(ResConfigInfo info);

    List<ResConfigInfo> getAll();

    List<ResConfigInfo> getConfig(String md5);
}
