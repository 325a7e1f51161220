/*
 * Mutable bean whose ten fields follow the t_rule_manage columns in order; ruleStr and ruleId map
 * to rule_str and rule_id, and every other name matches. The Strings may be null, while the
 * numeric and boolean fields sit in NOT NULL columns and start at 0 or false.
 */
package app.quararex.com.common.room.data;

/** A row of t_rule_manage, written and read by ResRuleDao_Impl. An id of 0 lets SQLite pick the key. */
public class ResRuleInfo {
    private int id;
    private String name;
    private String groupName;
    private String url;
    private String ruleStr;
    private int level;
    /**
     * An int, unlike the boolean enable and open, and ResRuleDao.getByFindEnable takes an int to
     * match it.
     */
    private int enableFind;
    private String ruleId;
    /**
     * These booleans are INTEGER columns in the table, so the DAO implementation converts them to
     * numbers and back; ResRuleDao's getEnable and getByOpenStatu take booleans.
     */
    private boolean enable;
    private boolean open;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRuleStr() {
        return ruleStr;
    }

    public void setRuleStr(String ruleStr) {
        this.ruleStr = ruleStr;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getEnableFind() {
        return enableFind;
    }

    public void setEnableFind(int enableFind) {
        this.enableFind = enableFind;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
