/*
 * Keeps WebNativeInfo entries in t_web_info, each with an int id, name, url, an int server and
 * rec. The constructor prepares insert, delete and update adapters over the shared RoomDatabase.
 * The write methods each run one adapter inside a transaction that rolls back if it throws. getAll
 * returns every entry in no fixed order, and getByUrl returns the entries with an exactly equal
 * url. Both copy each cursor row into a fresh object, then close the cursor and release the query
 * when done.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.WebNativeInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebInfoDao_Impl implements WebInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebNativeInfo> __insertionAdapterOfWebNativeInfo;

  private final EntityDeletionOrUpdateAdapter<WebNativeInfo> __deletionAdapterOfWebNativeInfo;

  private final EntityDeletionOrUpdateAdapter<WebNativeInfo> __updateAdapterOfWebNativeInfo;

  public WebInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif on parameter 1 stores an id of 0 as NULL and any other id, such as 9, as given.
    this.__insertionAdapterOfWebNativeInfo = new EntityInsertionAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `t_web_info`(`id`,`name`,`url`,`server`,`rec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        // server is a primitive int, so it is bound with bindLong and is never NULL. Parameters
        // must keep the id, name, url, server, rec order of the column list.
        stmt.bindLong(4, value.server);
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
      }
    };
    // Matches on id only; the rest of the object is ignored.
    this.__deletionAdapterOfWebNativeInfo = new EntityDeletionOrUpdateAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_web_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWebNativeInfo = new EntityDeletionOrUpdateAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets all five columns from the object, including id to its own value, for the row whose
        // id is bound last.
        return "UPDATE OR ABORT `t_web_info` SET `id` = ?,`name` = ?,`url` = ?,`server` = ?,`rec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        stmt.bindLong(4, value.server);
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
        // Binds the WHERE id, so the object must carry the id it was read with, or no row is
        // updated.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(WebNativeInfo newRec) {
    // If the insert throws, the transaction is not marked successful and endTransaction undoes it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebNativeInfo.insert(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WebNativeInfo newRec) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebNativeInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WebNativeInfo newRec) {
    __db.beginTransaction();
    try {
      // An update that matches zero rows is not an error and is not reported to the caller.
      __updateAdapterOfWebNativeInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebNativeInfo> getAll() {
    // The query has no ORDER BY, so callers should not depend on row order.
    final String _sql = "SELECT * FROM T_WEB_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfServer = _cursor.getColumnIndexOrThrow("server");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      // Presized to the row count, so no rows give an empty list.
      final List<WebNativeInfo> _result = new ArrayList<WebNativeInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebNativeInfo _item;
        _item = new WebNativeInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        // server is read with getInt, matching the int bound on write.
        _item.server = _cursor.getInt(_cursorIndexOfServer);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebNativeInfo> getByUrl(String url) {
    final String _sql = "SELECT * FROM T_WEB_INFO WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url=NULL is never true in SQL, so the call then returns an empty
    // list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfServer = _cursor.getColumnIndexOrThrow("server");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      final List<WebNativeInfo> _result = new ArrayList<WebNativeInfo>(_cursor.getCount());
      // More than one row can match, because nothing here keeps url unique.
      while (_cursor.moveToNext()) {
        final WebNativeInfo _item;
        _item = new WebNativeInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.server = _cursor.getInt(_cursorIndexOfServer);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
