/*
 * Obtained from AppDatabase.resRuleDao(). Besides single-row writes it has list forms for bulk
 * insert and delete, and every read returns a List. getEnable and getByOpenStatu take booleans
 * like the enable and open fields, while getByFindEnable takes an int like enableFind.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.ResRuleInfo;

import java.util.List;

/** Reads and writes ResRuleInfo rows; the SQL is in ResRuleDao_Impl. */
public interface ResRuleDao {
    void insert(ResRuleInfo info);

    void delete(ResRuleInfo info);

    void update(ResRuleInfo info);

    void insertAll(List<ResRuleInfo> list);

    void deleteAll(List<ResRuleInfo> list);

    List<ResRuleInfo> getAll();

    List<ResRuleInfo> getByGroupName(String groupName);

    List<ResRuleInfo> getByRuleId(String ruleId);

    List<ResRuleInfo> getUrl(String url);

    List<ResRuleInfo> getName(String name);

    List<ResRuleInfo> getEnable(boolean enable);

    List<ResRuleInfo> getByOpenStatu(boolean enable);

    List<ResRuleInfo> getByFindName(String name);

    List<ResRuleInfo> getByFindEnable(int enableFind);

    /**
     * Overloads getByGroupName(String); Java picks between the two by argument count.
     */
    List<ResRuleInfo> getByGroupName();
}
