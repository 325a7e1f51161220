/*
 * Stores and reads HistoryInfo rows with eight columns in the t_history table through the
 * RoomDatabase passed to the constructor. The constructor builds three adapters once: insert,
 * delete by id and update by id. Each write method wraps its adapter in its own transaction on the
 * shared database. The five read methods differ only in their SQL: a match on vodIdPro, a match on
 * urlMd5, the same match sorted by addTime, all rows, and a ten-row page grouped by urlMd5. Each
 * read maps cursor rows into new HistoryInfo objects by column name and frees the cursor and the
 * pooled statement in a finally block.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.HistoryInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
    /**
     * Shared by every adapter and query in this class.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHistoryInfo;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryInfo;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryInfo;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryInfo = new EntityInsertionAdapter<HistoryInfo>(__db) {
            public String createQuery() {
                // When the bound id is 0, nullif stores NULL, so the table's key rule assigns the
                // id; a nonzero id is inserted as given. OR ABORT makes a constraint conflict
                // throw instead of overwriting the row.
                return "INSERT OR ABORT INTO `t_history`(`movie_data`,`urlMd5`,`vodIdPro`,`addTime`,`playIndex`,`groupIndex`,`resType`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Bind positions 1 to 8 follow the column list in createQuery, so reordering one side
            // without the other puts values in the wrong columns. Null strings are bound as SQL
            // NULL, and playIndex, groupIndex and id are always bound as longs.
            public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
                if (value.getMovieData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMovieData());
                }
                if (value.getUrlMd5() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrlMd5());
                }
                if (value.getVodIdPro() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVodIdPro());
                }
                if (value.getAddTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddTime());
                }
                stmt.bindLong(5, value.getPlayIndex());
                stmt.bindLong(6, value.getGroupIndex());
                if (value.getResType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getResType());
                }
                stmt.bindLong(8, value.getId());
            }
        };
        this.__deletionAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
            public String createQuery() {
                // Only the id selects the row; the other fields of the passed object are ignored.
                return "DELETE FROM `t_history` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
            public String createQuery() {
                // Position 8 sets the id and position 9 finds the row, and bind gives both the
                // same value.
                return "UPDATE OR ABORT `t_history` SET `movie_data` = ?,`urlMd5` = ?,`vodIdPro` = ?,`addTime` = ?,`playIndex` = ?,`groupIndex` = ?,`resType` = ?,`id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
                if (value.getMovieData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMovieData());
                }
                if (value.getUrlMd5() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrlMd5());
                }
                if (value.getVodIdPro() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVodIdPro());
                }
                if (value.getAddTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddTime());
                }
                stmt.bindLong(5, value.getPlayIndex());
                stmt.bindLong(6, value.getGroupIndex());
                if (value.getResType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getResType());
                }
                stmt.bindLong(8, value.getId());
                // Because this is the same id as position 8, an update cannot move a row to a new
                // id; an unmatched id updates nothing and raises no error.
                stmt.bindLong(9, value.getId());
            }
        };
    }

    /**
     * A throwing insert skips setTransactionSuccessful, so endTransaction rolls the transaction
     * back and the exception reaches the caller.
     */
    public void insert(HistoryInfo info) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryInfo.insert(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The affected-row count from handle is discarded, so deleting a row that is already gone
     * looks the same to the caller as a real delete.
     */
    public void delete(HistoryInfo info) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfHistoryInfo.handle(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insert, so a conflict during the update leaves the row
     * unchanged.
     */
    public void update(HistoryInfo info) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfHistoryInfo.handle(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<HistoryInfo> getByVodIdPro(String vodIdPro) {
        // A null vodIdPro produces vodIdPro = NULL, which never matches, so the result is an empty
        // list. The uppercase T_HISTORY still names t_history because SQLite ignores case in table
        // names.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM T_HISTORY WHERE vodIdPro=? ", 1);
        if (vodIdPro == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vodIdPro);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column; the
            // finally block still frees the cursor and the statement.
            int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
            int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
            int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
            int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
            int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
            int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            // The list capacity is set to the cursor's row count, so it never grows while filling.
            List<HistoryInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo _item = new HistoryInfo();
                _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
                _item.setUrlMd5(_cursor.getString(_cursorIndexOfUrlMd5));
                _item.setVodIdPro(_cursor.getString(_cursorIndexOfVodIdPro));
                _item.setAddTime(_cursor.getString(_cursorIndexOfAddTime));
                // getInt yields 0 for a NULL column, so a NULL playIndex or groupIndex reads back
                // as 0.
                _item.setPlayIndex(_cursor.getInt(_cursorIndexOfPlayIndex));
                _item.setGroupIndex(_cursor.getInt(_cursorIndexOfGroupIndex));
                _item.setResType(_cursor.getString(_cursorIndexOfResType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public List<HistoryInfo> getById(String id) {
        // The argument is compared with urlMd5, not id. Matching rows come back in no fixed order,
        // and a null argument returns an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM T_HISTORY WHERE urlMd5=? ", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
            int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
            int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
            int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
            int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
            int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo _item = new HistoryInfo();
                _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
                _item.setUrlMd5(_cursor.getString(_cursorIndexOfUrlMd5));
                _item.setVodIdPro(_cursor.getString(_cursorIndexOfVodIdPro));
                _item.setAddTime(_cursor.getString(_cursorIndexOfAddTime));
                _item.setPlayIndex(_cursor.getInt(_cursorIndexOfPlayIndex));
                _item.setGroupIndex(_cursor.getInt(_cursorIndexOfGroupIndex));
                _item.setResType(_cursor.getString(_cursorIndexOfResType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public List<HistoryInfo> getByGroupId(String groupId) {
        // Uses the same urlMd5 filter as getById, newest addTime first. addTime is stored as text,
        // so the sort compares strings character by character: values of equal length order as
        // expected, while "9" sorts above "10".
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM T_HISTORY WHERE urlMd5=? ORDER BY addTime DESC", 1);
        if (groupId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, groupId);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
            int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
            int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
            int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
            int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
            int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo _item = new HistoryInfo();
                _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
                _item.setUrlMd5(_cursor.getString(_cursorIndexOfUrlMd5));
                _item.setVodIdPro(_cursor.getString(_cursorIndexOfVodIdPro));
                _item.setAddTime(_cursor.getString(_cursorIndexOfAddTime));
                _item.setPlayIndex(_cursor.getInt(_cursorIndexOfPlayIndex));
                _item.setGroupIndex(_cursor.getInt(_cursorIndexOfGroupIndex));
                _item.setResType(_cursor.getString(_cursorIndexOfResType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public List<HistoryInfo> getAllIngoreRepeat() {
        // Returns every row, so several rows that share a urlMd5 all appear, whereas getAll(int)
        // keeps one row for each urlMd5.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  * FROM T_HISTORY", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
            int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
            int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
            int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
            int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
            int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo _item = new HistoryInfo();
                _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
                _item.setUrlMd5(_cursor.getString(_cursorIndexOfUrlMd5));
                _item.setVodIdPro(_cursor.getString(_cursorIndexOfVodIdPro));
                _item.setAddTime(_cursor.getString(_cursorIndexOfAddTime));
                _item.setPlayIndex(_cursor.getInt(_cursorIndexOfPlayIndex));
                _item.setGroupIndex(_cursor.getInt(_cursorIndexOfGroupIndex));
                _item.setResType(_cursor.getString(_cursorIndexOfResType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Each page holds at most ten rows, and a page past the last group returns an empty list.
     */
    public List<HistoryInfo> getAll(int page) {
        // Pages of ten rows, one row per urlMd5, newest first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  * FROM T_HISTORY GROUP BY urlMd5 ORDER BY addTime DESC LIMIT 10 OFFSET 10*?", 1);
        // The offset is ten times the page: page 0 returns rows 1 to 10 and page 3 returns rows 31
        // to 40; SQLite treats a negative offset as 0. With SELECT * and GROUP BY, SQLite decides
        // which row of each urlMd5 group supplies the other columns, addTime included.
        _statement.bindLong(1, page);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
            int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
            int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
            int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
            int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
            int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
            int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo _item = new HistoryInfo();
                _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
                _item.setUrlMd5(_cursor.getString(_cursorIndexOfUrlMd5));
                _item.setVodIdPro(_cursor.getString(_cursorIndexOfVodIdPro));
                _item.setAddTime(_cursor.getString(_cursorIndexOfAddTime));
                _item.setPlayIndex(_cursor.getInt(_cursorIndexOfPlayIndex));
                _item.setGroupIndex(_cursor.getInt(_cursorIndexOfGroupIndex));
                _item.setResType(_cursor.getString(_cursorIndexOfResType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement back to the pool happens on
            // every exit path, including an exception during mapping.
            _cursor.close();
            _statement.release();
        }
    }
}
