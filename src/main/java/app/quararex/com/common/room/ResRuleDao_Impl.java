/*
 * Stores and reads ResRuleInfo rows in the t_rule_manage table through one RoomDatabase handle
 * that every method shares. Writes go through three adapters built once in the constructor. Each
 * adapter pairs a fixed SQL statement with a bind routine that copies entity fields into numbered
 * placeholders. Every public write wraps its adapter call in a begin, mark-successful, end
 * transaction, so a thrown exception leaves the table as it was. Reads take a query from the pool,
 * bind at most one argument, walk the cursor copying all ten columns into new ResRuleInfo objects,
 * and close the cursor and return the query in finally. Booleans are kept as 1 and 0 on both
 * paths, so flags written here match the enable and open filters.
 */
package app.quararex.com.common.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.quararex.com.common.room.data.ResRuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResRuleDao on top of SQLite. An instance holds no row data of its own, only the
 * database and the three statement adapters, so every result list is built fresh from the table on
 * each call.
 */
public final class ResRuleDao_Impl implements ResRuleDao {
   /**
    * Runs every statement and owns the transactions. The adapters are created against this same
    * instance, so their statements take part in the transactions that the write methods open on
    * it.
    */
   private final RoomDatabase __db;

   /**
    * Used by both insert and insertAll. Entities go in with INSERT OR REPLACE, so a key clash
    * replaces the old row rather than failing.
    */
   private final EntityInsertionAdapter __insertionAdapterOfResRuleInfo;

   /**
    * Removes rows by id alone. The other fields of the entity passed in play no part in which row
    * goes.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfResRuleInfo;

   /**
    * Rewrites all ten columns of the row whose id equals the entity's id, using OR ABORT conflict
    * handling.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfResRuleInfo;

   /**
    * Builds all three adapters right away. Their SQL text and placeholder order are then fixed for
    * the life of the instance, so a schema change needs the SQL string and the bind routine
    * changed together.
    */
   public ResRuleDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfResRuleInfo = new EntityInsertionAdapter<ResRuleInfo>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so a new
            // entity whose id was never set is not written with the literal key 0. Any other id is
            // written as given. With OR REPLACE, an id that already exists overwrites that row
            // instead of raising a conflict.
            return "INSERT OR REPLACE INTO `t_rule_manage`(`id`,`name`,`groupName`,`url`,`rule_str`,`level`,`enableFind`,`rule_id`,`enable`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ResRuleInfo entity) {
            // Placeholder 1 feeds the nullif above. For example, id 0 is stored as NULL, while id
            // 7 writes row 7 and replaces any row 7 already there.
            statement.bindLong(1, (long)entity.getId());
            // Each nullable string column binds NULL explicitly when its getter returns null,
            // because the platform's bindString does not accept a null value.
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getGroupName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getGroupName());
            }
            if (entity.getUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getUrl());
            }
            if (entity.getRuleStr() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getRuleStr());
            }
            // level and enableFind are primitive ints, so they have no null case and are widened
            // to long for binding.
            statement.bindLong(6, (long)entity.getLevel());
            statement.bindLong(7, (long)entity.getEnableFind());
            if (entity.getRuleId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getRuleId());
            }
            // Booleans are stored as 1 for true and 0 for false. The read methods turn any
            // non-zero value back into true.
            int _tmp;
            _tmp = entity.isEnable() ? 1 : 0;
            statement.bindLong(9, (long)_tmp);
            int _tmp_1;
            _tmp_1 = entity.isOpen() ? 1 : 0;
            statement.bindLong(10, (long)_tmp_1);
         }
      };
      this.__deletionAdapterOfResRuleInfo = new EntityDeletionOrUpdateAdapter<ResRuleInfo>(__db) {
         @Override
         public String createQuery() {
            // Only the primary key is bound. An entity with an outdated name or url still deletes
            // its row, and an id with no row deletes nothing without raising an error.
            return "DELETE FROM `t_rule_manage` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ResRuleInfo entity) {
            // The entity must carry the id it was read with. An entity whose id is still 0 matches
            // no row unless a row really has id 0.
            statement.bindLong(1, (long)entity.getId());
         }
      };
      this.__updateAdapterOfResRuleInfo = new EntityDeletionOrUpdateAdapter<ResRuleInfo>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation stop this statement with an exception and undo
            // its own partial change. The exception then reaches update, which leaves the
            // transaction unmarked.
            return "UPDATE OR ABORT `t_rule_manage` SET `id` = ?,`name` = ?,`groupName` = ?,`url` = ?,`rule_str` = ?,`level` = ?,`enableFind` = ?,`rule_id` = ?,`enable` = ?,`open` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ResRuleInfo entity) {
            // Placeholders 1 to 10 follow the SET list in the same order the insert binder uses.
            // Adding a column means editing both binders and both SQL strings in step.
            statement.bindLong(1, (long)entity.getId());
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getGroupName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getGroupName());
            }
            if (entity.getUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getUrl());
            }
            if (entity.getRuleStr() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getRuleStr());
            }
            statement.bindLong(6, (long)entity.getLevel());
            statement.bindLong(7, (long)entity.getEnableFind());
            if (entity.getRuleId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getRuleId());
            }
            int _tmp;
            _tmp = entity.isEnable() ? 1 : 0;
            statement.bindLong(9, (long)_tmp);
            int _tmp_1;
            _tmp_1 = entity.isOpen() ? 1 : 0;
            statement.bindLong(10, (long)_tmp_1);
            // Placeholder 11 is the WHERE key and comes from the same getId() as placeholder 1.
            // The id is therefore rewritten with its own value and can never change through
            // update, and an id with no matching row updates nothing.
            statement.bindLong(11, (long)entity.getId());
         }
      };
   }

   /**
    * Every write follows this pattern. setTransactionSuccessful is reached only if the adapter
    * call returns normally, so an exception skips it and endTransaction in finally rolls the work
    * back instead of committing.
    */
   @Override
   public void insert(ResRuleInfo info) {
      this.__db.beginTransaction();
      try {
         // The adapter fills its statement through the bind routine above and runs it once for
         // this entity.
         this.__insertionAdapterOfResRuleInfo.insert(info);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void insertAll(List<ResRuleInfo> list) {
      this.__db.beginTransaction();
      try {
         // The whole list shares one transaction. If the third of five rows throws, the first two
         // are rolled back as well. An empty list commits a transaction that changed nothing.
         this.__insertionAdapterOfResRuleInfo.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void delete(ResRuleInfo info) {
      this.__db.beginTransaction();
      try {
         // handle returns the number of rows removed, but that count is dropped here. Callers
         // cannot tell a missing row from a deleted one.
         this.__deletionAdapterOfResRuleInfo.handle(info);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void deleteAll(List<ResRuleInfo> list) {
      this.__db.beginTransaction();
      try {
         // Runs one DELETE per element, in list order. The deletions commit or roll back together.
         this.__deletionAdapterOfResRuleInfo.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void update(ResRuleInfo info) {
      this.__db.beginTransaction();
      try {
         // An exception from the OR ABORT statement leaves the try before
         // setTransactionSuccessful, so the transaction ends without committing.
         this.__updateAdapterOfResRuleInfo.handle(info);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public List<ResRuleInfo> getAll() {
      // SQLite treats table names case-insensitively, so T_RULE_MANAGE is the same table the
      // adapters write to. There is no ORDER BY, so the row order is whatever SQLite returns.
      final String _sql = "SELECT * FROM T_RULE_MANAGE";
      // acquire takes a query object from a shared pool, sized here for zero arguments. It must be
      // given back with release, which the finally block does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The read runs as a single SELECT. No transaction is opened for it here.
      final Cursor _cursor = this.__db.query(_statement);
      try {
         // Column positions are looked up by name once, before the loop, so the column order of
         // SELECT * does not matter. A renamed or dropped column throws IllegalArgumentException
         // at this point rather than yielding half-filled entities.
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // getCount sizes the list to the exact row count, so 12 rows give capacity 12 and no
         // regrowth while adding. An empty table returns an empty list, never null.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            // Each row gets a new entity, so the returned list shares no objects with earlier
            // results.
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            // The platform cursor's getInt returns 0 for a NULL cell. A NULL id therefore reads
            // back as 0, the value the insert statement turns back into NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // getString returns null for a NULL cell, which mirrors the null checks the binders
            // make on the way in.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            // Any non-zero stored value counts as true. For example, 1 or 2 both give true, and
            // only 0 gives false.
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed and the query released even when a column lookup throws, so
         // neither leaks on failure. After release, _statement must not be touched again.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByGroupName(String groupName) {
      // Equality with a bound NULL is never true in SQL. Passing null returns an empty list, not
      // the rows whose groupName is NULL.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE groupName=?";
      // The pooled query has room for one argument. It is bound at index 1 because SQLite
      // placeholders count from 1.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (groupName == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, groupName);
      }
      final Cursor _cursor = this.__db.query(_statement);
      try {
         // From here on the mapping is the same column-by-column copy used in getAll. A schema
         // change has to be mirrored in each read method, since they do not share a helper.
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // A group name with no rows gives an empty list, because the list exists before the loop
         // runs.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByRuleId(String ruleId) {
      // rule_id is compared as text. Nothing in the query limits the count, so if several rows
      // share a rule id, all of them are returned.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE rule_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null ruleId binds NULL, and rule_id = NULL matches no row, so the result is empty rather
      // than the rows lacking a rule id.
      if (ruleId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, ruleId);
      }
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // With no match, the loop body never runs and an empty list of capacity 0 comes back.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getUrl(String url) {
      // The comparison is exact text equality, so case and trailing slashes must match the stored
      // url. The trailing space in the SQL text has no effect on matching.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE url=? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (url == null) {
         _statement.bindNull(_argIndex);
      } else {
         // The url travels as a bound value, not as part of the SQL text, so quotes or other
         // special characters in it need no escaping.
         _statement.bindString(_argIndex, url);
      }
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getName(String name) {
      // This is the same filter as getByFindName, apart from a trailing space in the SQL. Both
      // return every row whose name equals the argument exactly, so the two give identical lists
      // for the same input.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE name=? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // Names are not unique in this query, so two rules called alike both appear. The list
         // order is whatever SQLite returns.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getEnable(boolean enable) {
      // The filter compares the stored integer, not its truthiness. true binds 1, so a row holding
      // 2 would read back elsewhere as enabled yet not be returned here. Rows written through the
      // adapters above hold only 0 or 1, so the two views agree for them.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE enable=? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      _tmp = enable ? 1 : 0;
      // The argument is encoded the same way as the binders encode enable: true is 1 and false is
      // 0.
      _statement.bindLong(_argIndex, (long)_tmp);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            // The locals become _tmp_1 and _tmp_2 because _tmp already holds the bound argument.
            // The non-zero-is-true conversion itself is unchanged.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp_1 != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_2 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByOpenStatu(boolean enable) {
      // Despite the parameter name, the filter is on the open column. true selects rows with
      // open=1, and false selects rows with open=0.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE open=? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      _tmp = enable ? 1 : 0;
      // This uses the same 1/0 encoding the binders use for open. A flag saved as true by insert
      // or update is therefore matched by passing true.
      _statement.bindLong(_argIndex, (long)_tmp);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp_1 != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_2 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByFindName(String name) {
      // Matches name exactly, with no LIKE or wildcard. A partial name finds nothing: searching
      // "ab" does not return a row named "abc".
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE name=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null name binds NULL and therefore returns an empty list, as with the other text
      // filters.
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByFindEnable(int enableFind) {
      // The int is bound unchanged, so any value can be queried. The method does not limit it to 0
      // or 1, and the matching rows keep enableFind as a raw int rather than a boolean.
      final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE enableFind=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, (long)enableFind);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // The result list is sized from the matching rows only. For example, if 3 of 10 rows have
         // the requested enableFind, the capacity is 3.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<ResRuleInfo> getByGroupName() {
      // GROUP BY without an aggregate returns one row per distinct groupName. The other columns
      // come from one member of that group, chosen by SQLite. All rows whose groupName is NULL
      // form a single group. For example, groups A with 3 rows, B with 1 and NULL with 2 yield
      // three entities.
      final String _sql = "SELECT * FROM T_RULE_MANAGE GROUP BY groupName";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         // The query does not specify which member represents each group. The id, name and flags
         // of a returned entity describe only that member and say nothing about the rest of its
         // group.
         final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
         final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
         final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
         final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
         final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
         final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
         final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
         final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
         // Capacity here equals the number of distinct groups, not the number of rows in the
         // table.
         final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final ResRuleInfo _item = new ResRuleInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpRuleStr;
            _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
            _item.setRuleStr(_tmpRuleStr);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpEnableFind;
            _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
            _item.setEnableFind(_tmpEnableFind);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            _item.setRuleId(_tmpRuleId);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item.setEnable(_tmpEnable);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            _item.setOpen(_tmpOpen);
            // One entity is added per group, so the list length is the group count. That makes it
            // usable for listing the group names, but not for counting rules.
            _result.add(_item);
         }
         return _result;
      } finally {
         // As in every read, the cursor is closed and the pooled query released whether the loop
         // finished or threw.
         _cursor.close();
         _statement.release();
      }
   }
}
