/*
 * Mutable bean for t_resource_config: configJson is kept in column config and md5id in column mid,
 * both nullable TEXT, and id is the autoincrement key. Because field and column names differ, the
 * mapping lives in ResConfigDao_Impl.
 */
package app.quararex.com.common.room.data;

/** A row of t_resource_config, written and read by ResConfigDao_Impl. An id of 0 lets SQLite pick the key. */
public class ResConfigInfo {
    private String configJson;
    private String md5id;
    private int id;

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getMd5id() {
        return md5id;
    }

    public void setMd5id(String md5id) {
        this.md5id = md5id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
