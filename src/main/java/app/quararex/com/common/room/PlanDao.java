/*
 * Obtained from AppDatabase.planDao(); getAllByDate takes an int, the same type as PlanInfo.date,
 * and each read returns a List.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.PlanInfo;

import java.util.List;

/** Reads and writes PlanInfo rows; the SQL is in PlanDao_Impl. */
public interface PlanDao {
    void insert(PlanInfo info);

    void delete(PlanInfo info);

    void update(PlanInfo info);

    List<PlanInfo> getAll();

    List<PlanInfo> getAllByDataId(String id);

    List<PlanInfo> getAllByDate(int time);
}
