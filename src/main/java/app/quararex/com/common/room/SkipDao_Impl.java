/*
 * Stores and reads skip records in the t_skip_record table, mapping each row to a PlaySkipInfo
 * that holds a vodId string, four int skip fields and an int id. The constructor builds one
 * insert, one delete and one update adapter over the shared RoomDatabase. The insert, delete and
 * update methods each run their adapter inside a transaction, so a thrown error rolls the change
 * back. getAll and getById run a SELECT, copy every cursor row into a new PlaySkipInfo, and close
 * the cursor and release the query in a finally block. Writes find rows by id, while getById
 * matches on vodId.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.PlaySkipInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkipDao_Impl implements SkipDao {
  // Shared database handle: every write opens its transaction on it, and both reads query through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaySkipInfo> __insertionAdapterOfPlaySkipInfo;

  private final EntityDeletionOrUpdateAdapter<PlaySkipInfo> __deletionAdapterOfPlaySkipInfo;

  private final EntityDeletionOrUpdateAdapter<PlaySkipInfo> __updateAdapterOfPlaySkipInfo;

  public SkipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for each insert. Parameters 1 to 5 follow the column list order, so
    // the bind order below must match it. The sixth goes through nullif, so an id of 0 is written
    // as NULL, while an id of 12, for example, is written as 12.
    this.__insertionAdapterOfPlaySkipInfo = new EntityInsertionAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `t_skip_record`(`vodId`,`skipHeam`,`skipHeads`,`skipEnds`,`skipEndm`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        // A null vodId becomes SQL NULL, and getById can then never find that row, because vodId=?
        // is never true against NULL.
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        // Parameter 2 fills the skipHeam column from getSkipHeadm, and getAll reads that same
        // column back into setSkipHeadm, so the pair stays aligned.
        stmt.bindLong(2, value.getSkipHeadm());
        stmt.bindLong(3, value.getSkipHeads());
        stmt.bindLong(4, value.getSkipEnds());
        stmt.bindLong(5, value.getSkipEndm());
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletes by id alone and ignores the other fields of the passed record, so a stale copy that
    // carries the right id still removes the row.
    this.__deletionAdapterOfPlaySkipInfo = new EntityDeletionOrUpdateAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_skip_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id matches. An object that was never stored, still at
    // id 0, matches no row and changes nothing.
    this.__updateAdapterOfPlaySkipInfo = new EntityDeletionOrUpdateAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_skip_record` SET `vodId` = ?,`skipHeam` = ?,`skipHeads` = ?,`skipEnds` = ?,`skipEndm` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        stmt.bindLong(2, value.getSkipHeadm());
        stmt.bindLong(3, value.getSkipHeads());
        stmt.bindLong(4, value.getSkipEnds());
        stmt.bindLong(5, value.getSkipEndm());
        // The id is bound twice: parameter 6 sets the id column and parameter 7 picks the row in
        // the WHERE clause, so the key is written back unchanged.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(PlaySkipInfo newRec) {
    // If the adapter throws, for example on a constraint conflict under OR ABORT,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaySkipInfo.insert(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlaySkipInfo newRec) {
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a record that is not stored ends without
      // error.
      __deletionAdapterOfPlaySkipInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlaySkipInfo newRec) {
    __db.beginTransaction();
    try {
      // As with delete, an update that matches zero rows is not reported to the caller.
      __updateAdapterOfPlaySkipInfo.handle(newRec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlaySkipInfo> getAll() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite scans them. SQLite
    // table names are case-insensitive, so T_SKIP_RECORD names the same table as t_skip_record.
    final String _sql = "SELECT * FROM T_SKIP_RECORD";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, and the finally block still closes the cursor.
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vodId");
      final int _cursorIndexOfSkipHeadm = _cursor.getColumnIndexOrThrow("skipHeam");
      final int _cursorIndexOfSkipHeads = _cursor.getColumnIndexOrThrow("skipHeads");
      final int _cursorIndexOfSkipEnds = _cursor.getColumnIndexOrThrow("skipEnds");
      final int _cursorIndexOfSkipEndm = _cursor.getColumnIndexOrThrow("skipEndm");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is sized to the row count, so an empty table yields an empty list, never null.
      final List<PlaySkipInfo> _result = new ArrayList<PlaySkipInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaySkipInfo _item;
        _item = new PlaySkipInfo();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpSkipHeadm;
        _tmpSkipHeadm = _cursor.getInt(_cursorIndexOfSkipHeadm);
        _item.setSkipHeadm(_tmpSkipHeadm);
        final int _tmpSkipHeads;
        _tmpSkipHeads = _cursor.getInt(_cursorIndexOfSkipHeads);
        _item.setSkipHeads(_tmpSkipHeads);
        final int _tmpSkipEnds;
        _tmpSkipEnds = _cursor.getInt(_cursorIndexOfSkipEnds);
        _item.setSkipEnds(_tmpSkipEnds);
        final int _tmpSkipEndm;
        _tmpSkipEndm = _cursor.getInt(_cursorIndexOfSkipEndm);
        _item.setSkipEndm(_tmpSkipEndm);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws. Releasing hands the
      // statement back to RoomSQLiteQuery's pool, so it must not be used afterward.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlaySkipInfo> getById(String vid) {
    // Can return several rows, because nothing here keeps vodId unique; callers get every match in
    // scan order.
    final String _sql = "SELECT * FROM T_SKIP_RECORD WHERE vodId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vid binds NULL, and vodId=NULL is never true in SQL, so the result is then an empty
    // list.
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vodId");
      final int _cursorIndexOfSkipHeadm = _cursor.getColumnIndexOrThrow("skipHeam");
      final int _cursorIndexOfSkipHeads = _cursor.getColumnIndexOrThrow("skipHeads");
      final int _cursorIndexOfSkipEnds = _cursor.getColumnIndexOrThrow("skipEnds");
      final int _cursorIndexOfSkipEndm = _cursor.getColumnIndexOrThrow("skipEndm");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<PlaySkipInfo> _result = new ArrayList<PlaySkipInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaySkipInfo _item;
        _item = new PlaySkipInfo();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpSkipHeadm;
        _tmpSkipHeadm = _cursor.getInt(_cursorIndexOfSkipHeadm);
        _item.setSkipHeadm(_tmpSkipHeadm);
        final int _tmpSkipHeads;
        _tmpSkipHeads = _cursor.getInt(_cursorIndexOfSkipHeads);
        _item.setSkipHeads(_tmpSkipHeads);
        final int _tmpSkipEnds;
        _tmpSkipEnds = _cursor.getInt(_cursorIndexOfSkipEnds);
        _item.setSkipEnds(_tmpSkipEnds);
        final int _tmpSkipEndm;
        _tmpSkipEndm = _cursor.getInt(_cursorIndexOfSkipEndm);
        _item.setSkipEndm(_tmpSkipEndm);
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
}
