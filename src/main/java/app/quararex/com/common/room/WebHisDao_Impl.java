/*
 * Keeps web history entries in t_web_his, each a WebHisInfo with an int id and four strings: name,
 * url, icon and rec. Three adapters made in the constructor turn an object into INSERT, DELETE or
 * UPDATE parameters. The insert, delete and update methods each wrap one adapter call in a
 * transaction on the shared database. getAll lists every entry with the highest id first, and
 * getByUrl returns the entries whose url equals the argument. Both reads map the cursor straight
 * into public fields and free the cursor and query in finally.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.WebHisInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebHisDao_Impl implements WebHisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebHisInfo> __insertionAdapterOfWebHisInfo;

  private final EntityDeletionOrUpdateAdapter<WebHisInfo> __deletionAdapterOfWebHisInfo;

  private final EntityDeletionOrUpdateAdapter<WebHisInfo> __updateAdapterOfWebHisInfo;

  public WebHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Here id is the first parameter. nullif turns an id of 0 into NULL, so an unsaved entry is
    // not stored with key 0, while an id such as 5 is kept as 5.
    this.__insertionAdapterOfWebHisInfo = new EntityInsertionAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `t_web_his`(`id`,`name`,`url`,`icon`,`rec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
        stmt.bindLong(1, value.id);
        // Each string field maps null to SQL NULL. Parameters 2 to 5 must stay in the name, url,
        // icon, rec order of the column list.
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
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
      }
    };
    // Only the id reaches the statement, so the name, url, icon and rec of the passed object play
    // no part in which row is deleted.
    this.__deletionAdapterOfWebHisInfo = new EntityDeletionOrUpdateAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_web_his` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWebHisInfo = new EntityDeletionOrUpdateAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET id and the WHERE id both take value.id, so an update cannot move a row to a new
        // key.
        return "UPDATE OR ABORT `t_web_his` SET `id` = ?,`name` = ?,`url` = ?,`icon` = ?,`rec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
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
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
        // The row is found by this id, so the object should come from getAll or getByUrl, which
        // fill id from the table.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(WebHisInfo newRec) {
    // A failure inside the adapter, such as a constraint clash under OR ABORT, skips
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebHisInfo.insert(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WebHisInfo newRec) {
    __db.beginTransaction();
    try {
      // A delete that matches no row finishes normally, because the count that handle returns is
      // not passed on.
      __deletionAdapterOfWebHisInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WebHisInfo newRec) {
    __db.beginTransaction();
    try {
      __updateAdapterOfWebHisInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebHisInfo> getAll() {
    // ORDER BY id DESC puts the highest id first: ids 3, 7 and 5, for example, come back as 7, 5,
    // 3.
    final String _sql = "SELECT * FROM T_WEB_HIS ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      // An empty table gives an empty list.
      final List<WebHisInfo> _result = new ArrayList<WebHisInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebHisInfo _item;
        _item = new WebHisInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is closed and the pooled query released
      // in every case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebHisInfo> getByUrl(String url) {
    // url=? is an exact string match. A null url binds NULL, which matches nothing, so the list is
    // then empty.
    final String _sql = "SELECT * FROM T_WEB_HIS WHERE url=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      final List<WebHisInfo> _result = new ArrayList<WebHisInfo>(_cursor.getCount());
      // Every row with that url is returned, because nothing here stops duplicate urls.
      while (_cursor.moveToNext()) {
        final WebHisInfo _item;
        _item = new WebHisInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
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
