/*
 * Public fields in t_web_his column order, set directly with no accessors; the Strings may be
 * null.
 */
package app.quararex.com.common.room.data;

/** A row of t_web_his, written and read by WebHisDao_Impl. An id of 0 lets SQLite pick the key. */
public class WebHisInfo {
    public int id;
    public String name;
    public String url;
    public String icon;
    public String rec;
}
