/*
 * Mutable bean whose ten fields match the ten t_parser columns by name. The seven String fields
 * sit in nullable TEXT columns and may be null. enable and method sit in NOT NULL INTEGER columns,
 * so they always hold a value, false and 0 on a new object.
 */
package app.quararex.com.common.room.data;

/** A row of t_parser, written and read by ParserDao_Impl. An id of 0 lets SQLite pick the key. */
public class ParseInfo {
    private String ua;
    private String parse;
    private String refer;
    /**
     * A boolean here but INTEGER in the table, so the DAO implementation has to convert it to a
     * number and back.
     */
    private boolean enable;
    private String name;
    private String webType;
    private String kwd;
    private String froms;
    /**
     * An int with no range check here; any value is stored as given.
     */
    private int method;
    private int id;

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getParse() {
        return parse;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebType() {
        return webType;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }

    public String getKwd() {
        return kwd;
    }

    public void setKwd(String kwd) {
        this.kwd = kwd;
    }

    public String getFroms() {
        return froms;
    }

    public void setFroms(String froms) {
        this.froms = froms;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
