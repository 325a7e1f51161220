/*
 * Keeps ResConfigInfo objects in the t_resource_config table, whose config and mid columns map to
 * the object's configJson and md5id properties. The constructor prepares insert, delete and update
 * adapters, and each write method runs one adapter inside its own transaction. getAll returns
 * every row, and getConfig returns the rows whose mid equals a given string. Both reads copy
 * cursor columns into new ResConfigInfo objects by column name.
 */
package app.quararex.com.common.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.quararex.com.common.room.data.ResConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write commits on its own; several writes that must succeed or fail together need an outer
 * transaction on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResConfigDao_Impl implements ResConfigDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ResConfigInfo> __insertionAdapterOfResConfigInfo;

    private final EntityDeletionOrUpdateAdapter<ResConfigInfo> __deletionAdapterOfResConfigInfo;

    private final EntityDeletionOrUpdateAdapter<ResConfigInfo> __updateAdapterOfResConfigInfo;

    public ResConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfResConfigInfo = new EntityInsertionAdapter<ResConfigInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif stores NULL instead of an id of 0, so SQLite can assign the key if id is
                // an integer primary key. OR ABORT makes a constraint clash throw and roll back
                // insert's transaction.
                return "INSERT OR ABORT INTO `t_resource_config`(`config`,`mid`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
                // configJson is written to the config column and md5id to mid; bindNull covers
                // null strings, which bindString rejects.
                if (value.getConfigJson() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConfigJson());
                }
                if (value.getMd5id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMd5id());
                }
                // Third slot, wrapped in nullif in the SQL.
                stmt.bindLong(3, value.getId());
            }
        };
        this.__deletionAdapterOfResConfigInfo = new EntityDeletionOrUpdateAdapter<ResConfigInfo>(__db) {
            @Override
            public String createQuery() {
                // Removes the row by id alone; other fields of the object are not compared.
                return "DELETE FROM `t_resource_config` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfResConfigInfo = new EntityDeletionOrUpdateAdapter<ResConfigInfo>(__db) {
            @Override
            public String createQuery() {
                // id is set to the value it is matched on, so the key never changes; an unknown id
                // updates nothing without error.
                return "UPDATE OR ABORT `t_resource_config` SET `config` = ?,`mid` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
                if (value.getConfigJson() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConfigJson());
                }
                if (value.getMd5id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMd5id());
                }
                stmt.bindLong(3, value.getId());
                // The same id fills the SET slot and the WHERE slot; left unbound, slot 4 would be
                // NULL and no row would match.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public void insert(final ResConfigInfo con) {
        // A thrown exception skips setTransactionSuccessful, and endTransaction in finally then
        // rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfResConfigInfo.insert(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ResConfigInfo con) {
        __db.beginTransaction();
        try {
            // The count of deleted rows from handle is ignored, so an absent row is not reported.
            __deletionAdapterOfResConfigInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ResConfigInfo con) {
        __db.beginTransaction();
        try {
            __updateAdapterOfResConfigInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ResConfigInfo> getAll() {
        // T_RESOURCE_CONFIG resolves to the same table as t_resource_config, since SQLite ignores
        // case in names; no ORDER BY is applied.
        final String _sql = "SELECT * FROM T_RESOURCE_CONFIG";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are found by their SQL names, config and mid, not by the property names; a
            // missing column throws before the loop.
            final int _cursorIndexOfConfigJson = _cursor.getColumnIndexOrThrow("config");
            final int _cursorIndexOfMd5id = _cursor.getColumnIndexOrThrow("mid");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<ResConfigInfo> _result = new ArrayList<ResConfigInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ResConfigInfo _item;
                _item = new ResConfigInfo();
                final String _tmpConfigJson;
                _tmpConfigJson = _cursor.getString(_cursorIndexOfConfigJson);
                _item.setConfigJson(_tmpConfigJson);
                final String _tmpMd5id;
                _tmpMd5id = _cursor.getString(_cursorIndexOfMd5id);
                _item.setMd5id(_tmpMd5id);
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
    public List<ResConfigInfo> getConfig(final String md5) {
        // If several rows share a mid, all of them come back in one list; a miss gives an empty
        // list.
        final String _sql = "SELECT * FROM T_RESOURCE_CONFIG WHERE mid=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding SQL NULL makes mid = NULL false for every row, so a null md5 always gives an
        // empty list.
        if (md5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, md5);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfConfigJson = _cursor.getColumnIndexOrThrow("config");
            final int _cursorIndexOfMd5id = _cursor.getColumnIndexOrThrow("mid");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<ResConfigInfo> _result = new ArrayList<ResConfigInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ResConfigInfo _item;
                _item = new ResConfigInfo();
                final String _tmpConfigJson;
                _tmpConfigJson = _cursor.getString(_cursorIndexOfConfigJson);
                _item.setConfigJson(_tmpConfigJson);
                final String _tmpMd5id;
                _tmpMd5id = _cursor.getString(_cursorIndexOfMd5id);
                _item.setMd5id(_tmpMd5id);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs even on failure: the cursor closes first, then the query object returns
            // to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
