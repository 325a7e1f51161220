/*
 * Obtained from AppDatabase.webHisDao(); getByUrl takes a String like WebHisInfo.url, and both
 * reads return Lists of any length.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.WebHisInfo;

import java.util.List;

/** Reads and writes WebHisInfo rows; the SQL is in WebHisDao_Impl. */
public interface WebHisDao {
    void insert(WebHisInfo info);

    void delete(WebHisInfo info);

    void update(WebHisInfo info);

    List<WebHisInfo> getAll();

    List<WebHisInfo> getByUrl(String url);
}
