/*
 * Public fields in t_web_info column order; server is a NOT NULL integer that starts at 0.
 */
package app.quararex.com.common.room.data;

/** A row of t_web_info, written and read by WebInfoDao_Impl. An id of 0 lets SQLite pick the key. */
public class WebNativeInfo {
    public int id;
    public String name;
    public String url;
    public int server;
    public String rec;
}
