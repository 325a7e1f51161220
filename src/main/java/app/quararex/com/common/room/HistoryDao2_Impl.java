/*
 * Stores and reads HistoryInfo2 rows in the t_history_2 table through the RoomDatabase passed to
 * the constructor. The constructor builds three statement adapters, one each for insert, delete
 * and update, and each write method runs its adapter inside its own transaction on that shared
 * database. The two read methods run a pooled query, map each cursor row into a new HistoryInfo2
 * by column name, then close the cursor and release the statement before returning.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.HistoryInfo2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryDao2_Impl implements HistoryDao2 {
    /**
     * Every adapter and method goes through this single database, so all reads and writes share
     * its connection and transaction state.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHistoryInfo2;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryInfo2;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryInfo2;

    public HistoryDao2_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryInfo2 = new EntityInsertionAdapter<HistoryInfo2>(__db) {
            public String createQuery() {
                // When the bound id is 0, nullif turns it into NULL, so the table's key rule picks
                // the id; any other id is inserted as given. OR ABORT makes a constraint conflict
                // fail with an exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `t_history_2`(`vod_id`,`progress`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
                // bindString does not accept null, so a missing vod_id is stored as SQL NULL.
                if (value.getVodId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVodId());
                }
                stmt.bindLong(2, value.getProgress());
                stmt.bindLong(3, value.getId());
            }
        };
        this.__deletionAdapterOfHistoryInfo2 = new EntityDeletionOrUpdateAdapter<HistoryInfo2>(__db) {
            public String createQuery() {
                // Only the id selects the row; the object's vod_id and progress play no part in a
                // delete.
                return "DELETE FROM `t_history_2` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfHistoryInfo2 = new EntityDeletionOrUpdateAdapter<HistoryInfo2>(__db) {
            public String createQuery() {
                // The same id fills both SET and WHERE, so an update never changes a row's id. An
                // object whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `t_history_2` SET `vod_id` = ?,`progress` = ?,`id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
                if (value.getVodId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVodId());
                }
                stmt.bindLong(2, value.getProgress());
                stmt.bindLong(3, value.getId());
                stmt.bindLong(4, value.getId());
            }
        };
    }

    public void insert(HistoryInfo2 info) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryInfo2.insert(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void delete(HistoryInfo2 info) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfHistoryInfo2.handle(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(HistoryInfo2 info) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfHistoryInfo2.handle(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<HistoryInfo2> getById(String id) {
        // For a null id the query becomes vod_id = NULL, which SQL never evaluates as true, so the
        // method returns an empty list rather than the rows whose vod_id is NULL. The uppercase
        // table name still resolves to t_history_2 because SQLite table names ignore case.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM T_HISTORY_2 WHERE vod_id=? ", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vod_id");
            int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo2 _item = new HistoryInfo2();
                _item.setVodId(_cursor.getString(_cursorIndexOfVodId));
                // getInt returns 0 for a NULL column, so a stored NULL progress reads back as 0.
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are released even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    public List<HistoryInfo2> getAll() {
        // Applies the same mapping to every row, with no ORDER BY.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM T_HISTORY_2", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vod_id");
            int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            List<HistoryInfo2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryInfo2 _item = new HistoryInfo2();
                _item.setVodId(_cursor.getString(_cursorIndexOfVodId));
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
