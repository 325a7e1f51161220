/*
 * Stores PlanInfo objects in the t_plan table and reads them back, following the same pattern as
 * the other DAO classes here. The constructor builds three adapters once, and insert, delete and
 * update each run one adapter inside their own transaction. The read queries map each cursor row
 * into a new PlanInfo by column name. They return the whole table, the rows with a given data_id,
 * or the rows whose date equals a given value. Unlike the other inserts here, this one replaces an
 * existing row on a conflict instead of failing.
 */
package app.quararex.com.common.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.quararex.com.common.room.data.PlanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * In every bind routine, the placeholder order must follow the column list of its SQL: movie_data,
 * data_id, statu, date, then id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
    private final RoomDatabase __db;

    // Holds the upsert-style INSERT and binds its five placeholders from the PlanInfo getters.
    private final EntityInsertionAdapter<PlanInfo> __insertionAdapterOfPlanInfo;

    private final EntityDeletionOrUpdateAdapter<PlanInfo> __deletionAdapterOfPlanInfo;

    private final EntityDeletionOrUpdateAdapter<PlanInfo> __updateAdapterOfPlanInfo;

    public PlanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlanInfo = new EntityInsertionAdapter<PlanInfo>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing one on a uniqueness
                // constraint, such as the same nonzero id, makes SQLite delete the old row and
                // insert this one, so insert also overwrites. nullif turns an id of 0 into NULL,
                // which lets SQLite choose the key if id is an integer primary key.
                return "INSERT OR REPLACE INTO `t_plan`(`movie_data`,`data_id`,`statu`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
                if (value.getMovieData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMovieData());
                }
                if (value.getDataId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataId());
                }
                // statu and date are bound as integers with no null branch.
                stmt.bindLong(3, value.getStatu());
                stmt.bindLong(4, value.getDate());
                // Fifth slot, the one checked by nullif.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfPlanInfo = new EntityDeletionOrUpdateAdapter<PlanInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only; the other fields of the object play no part.
                return "DELETE FROM `t_plan` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfPlanInfo = new EntityDeletionOrUpdateAdapter<PlanInfo>(__db) {
            @Override
            public String createQuery() {
                // id is set to the same value the WHERE clause matches, so the row keeps its key;
                // a missing id updates nothing.
                return "UPDATE OR ABORT `t_plan` SET `movie_data` = ?,`data_id` = ?,`statu` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
                if (value.getMovieData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMovieData());
                }
                if (value.getDataId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataId());
                }
                stmt.bindLong(3, value.getStatu());
                stmt.bindLong(4, value.getDate());
                stmt.bindLong(5, value.getId());
                // Slots 5 and 6 both take getId(), one for SET id and one for WHERE id.
                stmt.bindLong(6, value.getId());
            }
        };
    }

    @Override
    public void insert(final PlanInfo con) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
            // Replacing a row raises no exception, and insert returns nothing, so the caller
            // cannot tell a fresh row from an overwrite.
            __insertionAdapterOfPlanInfo.insert(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PlanInfo con) {
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so deleting an absent row is
            // silent.
            __deletionAdapterOfPlanInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PlanInfo con) {
        __db.beginTransaction();
        try {
            // When no row has the object's id, this commits with no change and no error.
            __updateAdapterOfPlanInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PlanInfo> getAll() {
        // SQLite matches T_PLAN to t_plan regardless of case, and the extra space is harmless.
        // With no ORDER BY, row order is not fixed.
        final String _sql = "SELECT  * FROM T_PLAN";
        // Pooled query object for zero arguments; it goes back to the pool through release in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are looked up by column name before the loop, and a missing column throws
            // before any row is built.
            final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
            final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlanInfo _item;
                _item = new PlanInfo();
                final String _tmpMovieData;
                _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
                _item.setMovieData(_tmpMovieData);
                final String _tmpDataId;
                _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                _item.setDataId(_tmpDataId);
                final int _tmpStatu;
                _tmpStatu = _cursor.getInt(_cursorIndexOfStatu);
                _item.setStatu(_tmpStatu);
                final int _tmpDate;
                // date is read with getInt and set as an int; a row written with date 5 reads back
                // as 5, so getAllByDate(5) finds it.
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PlanInfo> getAllByDataId(final String id) {
        // Returns every row whose data_id equals the argument, so several rows can come back for
        // one value.
        final String _sql = "SELECT  * FROM T_PLAN WHERE data_id=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL NULL never equals anything, so a null id yields an empty list, not the rows with a
        // null data_id.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
            final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlanInfo _item;
                _item = new PlanInfo();
                final String _tmpMovieData;
                _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
                _item.setMovieData(_tmpMovieData);
                final String _tmpDataId;
                _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                _item.setDataId(_tmpDataId);
                final int _tmpStatu;
                _tmpStatu = _cursor.getInt(_cursorIndexOfStatu);
                _item.setStatu(_tmpStatu);
                final int _tmpDate;
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PlanInfo> getAllByDate(final int time) {
        // Exact equality only; a span of dates needs one call per value or a filter over getAll.
        final String _sql = "SELECT  * FROM T_PLAN WHERE date=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int parameter widens to long for binding; it is primitive, so no null case exists.
        _statement.bindLong(_argIndex, time);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
            final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlanInfo _item;
                _item = new PlanInfo();
                final String _tmpMovieData;
                _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
                _item.setMovieData(_tmpMovieData);
                final String _tmpDataId;
                _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                _item.setDataId(_tmpDataId);
                final int _tmpStatu;
                _tmpStatu = _cursor.getInt(_cursorIndexOfStatu);
                _item.setStatu(_tmpStatu);
                final int _tmpDate;
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, closing the cursor before the pooled query is released.
            _cursor.close();
            _statement.release();
        }
    }
}
