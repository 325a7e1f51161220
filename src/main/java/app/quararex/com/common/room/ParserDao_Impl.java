/*
 * Maps ParseInfo objects to and from rows of the t_parser table through SQL run on one shared
 * RoomDatabase. The constructor builds three statement adapters once: insert, delete and update.
 * Each adapter holds fixed SQL and a bind routine that copies ParseInfo getters into numbered
 * placeholders. insert, delete and update each wrap one adapter call in its own transaction.
 * getAll and getById run a pooled query, look up each column index by name, and copy every cursor
 * row into a new ParseInfo through its setters; these reads open no transaction.
 */
package app.quararex.com.common.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.quararex.com.common.room.data.ParseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write commits or rolls back on its own, so callers that need several writes to succeed or
 * fail together must open an outer transaction on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParserDao_Impl implements ParserDao {
    // Handle used by all three adapters and both queries; every statement in this class runs
    // against it.
    private final RoomDatabase __db;

    // Holds the INSERT text and the bind rules that fill placeholders 1 to 10 in the column order
    // of that SQL.
    private final EntityInsertionAdapter<ParseInfo> __insertionAdapterOfParseInfo;

    // Deletes by id alone, so a ParseInfo whose other fields are stale still removes the row that
    // carries its id.
    private final EntityDeletionOrUpdateAdapter<ParseInfo> __deletionAdapterOfParseInfo;

    // Rewrites every column of the row whose id equals the object's id.
    private final EntityDeletionOrUpdateAdapter<ParseInfo> __updateAdapterOfParseInfo;

    // The adapters are built here and keep __db, but none of them runs SQL until insert, delete or
    // update calls it.
    public ParserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParseInfo = new EntityInsertionAdapter<ParseInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an object with id 0 does not store a
                // literal 0 key; if id is an integer primary key, SQLite then picks the key. OR
                // ABORT makes a constraint clash, such as a duplicate nonzero id, fail the
                // statement and throw, which leaves insert's transaction to roll back.
                return "INSERT OR ABORT INTO `t_parser`(`ua`,`parse`,`refer`,`enable`,`name`,`webType`,`kwd`,`froms`,`method`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
                // Nullable text fields get an explicit bindNull because Android's bindString
                // rejects a null value.
                if (value.getUa() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUa());
                }
                if (value.getParse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParse());
                }
                if (value.getRefer() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefer());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0, and the read methods turn any nonzero value
                // back into true.
                _tmp = value.isEnable() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getWebType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWebType());
                }
                if (value.getKwd() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getKwd());
                }
                if (value.getFroms() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFroms());
                }
                stmt.bindLong(9, value.getMethod());
                // Bound into the tenth slot, which is the one wrapped in nullif, so an id of 0
                // becomes NULL here.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__deletionAdapterOfParseInfo = new EntityDeletionOrUpdateAdapter<ParseInfo>(__db) {
            @Override
            public String createQuery() {
                // An id that matches no row deletes nothing; handle reports the affected count,
                // but delete below discards it.
                return "DELETE FROM `t_parser` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfParseInfo = new EntityDeletionOrUpdateAdapter<ParseInfo>(__db) {
            @Override
            public String createQuery() {
                // The SET clause writes id with the same value the WHERE clause matches, so the
                // key never changes. An object whose id matches no row updates nothing and raises
                // no error. OR ABORT turns a constraint clash on the new values into an exception.
                return "UPDATE OR ABORT `t_parser` SET `ua` = ?,`parse` = ?,`refer` = ?,`enable` = ?,`name` = ?,`webType` = ?,`kwd` = ?,`froms` = ?,`method` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
                if (value.getUa() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUa());
                }
                if (value.getParse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParse());
                }
                if (value.getRefer() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefer());
                }
                final int _tmp;
                _tmp = value.isEnable() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getWebType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWebType());
                }
                if (value.getKwd() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getKwd());
                }
                if (value.getFroms() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFroms());
                }
                stmt.bindLong(9, value.getMethod());
                // Slots 10 and 11 both take getId(), the first for SET id and the second for WHERE
                // id. Left unbound, slot 11 would be NULL, and the WHERE would match no row.
                stmt.bindLong(10, value.getId());
                stmt.bindLong(11, value.getId());
            }
        };
    }

    @Override
    public void insert(final ParseInfo con) {
        // The transaction opens before the adapter call, so an exception skips
        // setTransactionSuccessful and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfParseInfo.insert(con);
            // Only marks success after the adapter returns; the commit itself happens in
            // endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, even when the insert throws;
            // the exception still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ParseInfo con) {
        __db.beginTransaction();
        try {
            // Uses the same transaction pattern as insert; the row count from handle is ignored,
            // so deleting a row that does not exist passes silently.
            __deletionAdapterOfParseInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ParseInfo con) {
        __db.beginTransaction();
        try {
            // When no row has the object's id, the transaction commits with the table unchanged
            // and no error is signalled.
            __updateAdapterOfParseInfo.handle(con);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ParseInfo> getAll() {
        // SQLite table names are case-insensitive, so T_PARSER is the same table the adapters
        // write as t_parser. With no ORDER BY, row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM T_PARSER";
        // acquire takes a query object for zero arguments from a shared pool; the release in the
        // finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
            final int _cursorIndexOfParse = _cursor.getColumnIndexOrThrow("parse");
            final int _cursorIndexOfRefer = _cursor.getColumnIndexOrThrow("refer");
            final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfWebType = _cursor.getColumnIndexOrThrow("webType");
            final int _cursorIndexOfKwd = _cursor.getColumnIndexOrThrow("kwd");
            final int _cursorIndexOfFroms = _cursor.getColumnIndexOrThrow("froms");
            final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            // Sized to the row count up front; an empty table gives an empty list, not null.
            final List<ParseInfo> _result = new ArrayList<ParseInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ParseInfo _item;
                _item = new ParseInfo();
                final String _tmpUa;
                _tmpUa = _cursor.getString(_cursorIndexOfUa);
                _item.setUa(_tmpUa);
                final String _tmpParse;
                _tmpParse = _cursor.getString(_cursorIndexOfParse);
                _item.setParse(_tmpParse);
                final String _tmpRefer;
                _tmpRefer = _cursor.getString(_cursorIndexOfRefer);
                _item.setRefer(_tmpRefer);
                final boolean _tmpEnable;
                final int _tmp;
                // enable is read as an int and mapped with != 0, so a stored 1 becomes true and 0
                // becomes false, mirroring what the adapters write.
                _tmp = _cursor.getInt(_cursorIndexOfEnable);
                _tmpEnable = _tmp != 0;
                _item.setEnable(_tmpEnable);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpWebType;
                _tmpWebType = _cursor.getString(_cursorIndexOfWebType);
                _item.setWebType(_tmpWebType);
                final String _tmpKwd;
                _tmpKwd = _cursor.getString(_cursorIndexOfKwd);
                _item.setKwd(_tmpKwd);
                final String _tmpFroms;
                _tmpFroms = _cursor.getString(_cursorIndexOfFroms);
                _item.setFroms(_tmpFroms);
                final int _tmpMethod;
                _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
                _item.setMethod(_tmpMethod);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if a getter or setter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ParseInfo> getById(final String id) {
        // The filter is on the parse column, not on id. If several rows share the same parse
        // value, all of them come back.
        final String _sql = "SELECT * FROM T_PARSER WHERE parse=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and parse = NULL is never true, so the result is an
        // empty list, not the rows whose parse is null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
            final int _cursorIndexOfParse = _cursor.getColumnIndexOrThrow("parse");
            final int _cursorIndexOfRefer = _cursor.getColumnIndexOrThrow("refer");
            final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfWebType = _cursor.getColumnIndexOrThrow("webType");
            final int _cursorIndexOfKwd = _cursor.getColumnIndexOrThrow("kwd");
            final int _cursorIndexOfFroms = _cursor.getColumnIndexOrThrow("froms");
            final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<ParseInfo> _result = new ArrayList<ParseInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ParseInfo _item;
                _item = new ParseInfo();
                final String _tmpUa;
                _tmpUa = _cursor.getString(_cursorIndexOfUa);
                _item.setUa(_tmpUa);
                final String _tmpParse;
                _tmpParse = _cursor.getString(_cursorIndexOfParse);
                _item.setParse(_tmpParse);
                final String _tmpRefer;
                _tmpRefer = _cursor.getString(_cursorIndexOfRefer);
                _item.setRefer(_tmpRefer);
                final boolean _tmpEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnable);
                _tmpEnable = _tmp != 0;
                _item.setEnable(_tmpEnable);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpWebType;
                _tmpWebType = _cursor.getString(_cursorIndexOfWebType);
                _item.setWebType(_tmpWebType);
                final String _tmpKwd;
                _tmpKwd = _cursor.getString(_cursorIndexOfKwd);
                _item.setKwd(_tmpKwd);
                final String _tmpFroms;
                _tmpFroms = _cursor.getString(_cursorIndexOfFroms);
                _item.setFroms(_tmpFroms);
                final int _tmpMethod;
                _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
                _item.setMethod(_tmpMethod);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // Holds zero or more matches; a caller that wants one row has to choose from the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
