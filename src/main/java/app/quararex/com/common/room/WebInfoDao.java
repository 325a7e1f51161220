/*
 * Obtained from AppDatabase.webInfoDao(); its rows are WebNativeInfo objects, getByUrl takes a
 * String, and both reads return Lists of any length.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.WebNativeInfo;

import java.util.List;

/** Reads and writes WebNativeInfo rows; the SQL is in WebInfoDao_Impl. */
public interface WebInfoDao {
    void insert(WebNativeInfo info);

    void delete(WebNativeInfo info);

    void update(WebNativeInfo info);

    List<WebNativeInfo> getAll();

    List<WebNativeInfo> getByUrl(String url);
}
