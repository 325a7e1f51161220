/*
 * Supplies what Room needs to run AppDatabase: an open helper that creates the nine tables at
 * version 1, an invalidation tracker over the same tables, a bulk clear, and the DAO
 * implementations. Room calls createOpenHelper and createInvalidationTracker while the builder
 * builds the database; the DAO getters run later from app code. Every table name appears four
 * times, in the CREATE, DROP, tracker and DELETE lists, and all four must change together when a
 * table is added or renamed.
 */
package app.quararex.com.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Written by hand in the shape room-compiler gives it (room-compiler would generate the DAO impls
 * a second time). onValidateSchema accepts the tables found without comparing them to the CREATEs.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * One cached DAO per field, made on first request; these fields are read and written only
     * inside the synchronized getters.
     */
    private HistoryDao2 _historyDao2;
    private HistoryDao _historyDao;
    private ParserDao _parserDao;
    private PlanDao _planDao;
    private ResConfigDao _resConfigDao;
    private ResRuleDao _resRuleDao;
    private SkipDao _skipDao;
    private WebHisDao _webHisDao;
    private WebInfoDao _webInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version. The two hash strings passed below are the same constant, so the
        // hash Room stores on creation matches on every later open. AppDatabase's builder adds no
        // migrations, so changing this version needs one added there first.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns here must agree with what the DAO implementations bind and read. IF NOT
                // EXISTS makes a second run over existing tables harmless, and no table declares
                // foreign keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_history_2` (`vod_id` TEXT, `progress` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_history` (`movie_data` TEXT, `urlMd5` TEXT, `vodIdPro` TEXT, `addTime` TEXT, `playIndex` INTEGER NOT NULL, `groupIndex` INTEGER NOT NULL, `resType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_parser` (`ua` TEXT, `parse` TEXT, `refer` TEXT, `enable` INTEGER NOT NULL, `name` TEXT, `webType` TEXT, `kwd` TEXT, `froms` TEXT, `method` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_plan` (`movie_data` TEXT, `data_id` TEXT, `statu` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_resource_config` (`config` TEXT, `mid` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_rule_manage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `groupName` TEXT, `url` TEXT, `rule_str` TEXT, `level` INTEGER NOT NULL, `enableFind` INTEGER NOT NULL, `rule_id` TEXT, `enable` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_skip_record` (`vodId` TEXT, `skipHeam` INTEGER NOT NULL, `skipHeads` INTEGER NOT NULL, `skipEnds` INTEGER NOT NULL, `skipEndm` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_web_his` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `rec` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_web_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `server` INTEGER NOT NULL, `rec` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema instead of migrating; it names the
                // same nine tables as createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `t_history_2`");
                db.execSQL("DROP TABLE IF EXISTS `t_history`");
                db.execSQL("DROP TABLE IF EXISTS `t_parser`");
                db.execSQL("DROP TABLE IF EXISTS `t_plan`");
                db.execSQL("DROP TABLE IF EXISTS `t_resource_config`");
                db.execSQL("DROP TABLE IF EXISTS `t_rule_manage`");
                db.execSQL("DROP TABLE IF EXISTS `t_skip_record`");
                db.execSQL("DROP TABLE IF EXISTS `t_web_his`");
                db.execSQL("DROP TABLE IF EXISTS `t_web_info`");
            }

            // Nothing extra to do after creation, since createAllTables has already made every
            // table.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Publishes the open database to RoomDatabase before change tracking starts on it;
                // tracking starts here because it needs an open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports every file as valid, so a table whose columns differ from the CREATE
                // above still opens and fails only when a DAO statement touches the absent column.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "appdatabase-1", "appdatabase-1");
        // The configured factory builds the SQLite helper under the name given to
        // Room.databaseBuilder, app.db. The RoomOpenHelper above is its callback, so create, open
        // and validate all pass through the delegate.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views; a table left out of this list
        // never notifies observers of its changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "t_history_2", "t_history", "t_parser", "t_plan", "t_resource_config", "t_rule_manage", "t_skip_record", "t_web_his", "t_web_info");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread. The nine DELETEs share one transaction, so if any of
        // them throws, endTransaction runs without setTransactionSuccessful and none of them is
        // kept.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        super.beginTransaction();
        try {
            db.execSQL("DELETE FROM `t_history_2`");
            db.execSQL("DELETE FROM `t_history`");
            db.execSQL("DELETE FROM `t_parser`");
            db.execSQL("DELETE FROM `t_plan`");
            db.execSQL("DELETE FROM `t_resource_config`");
            db.execSQL("DELETE FROM `t_rule_manage`");
            db.execSQL("DELETE FROM `t_skip_record`");
            db.execSQL("DELETE FROM `t_web_his`");
            db.execSQL("DELETE FROM `t_web_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public synchronized HistoryDao2 historyDao2() {
        // Example: the first historyDao2() call builds HistoryDao2_Impl(this), and every later
        // call returns that same object. The lock on the database instance stops two threads from
        // each building one, and the eight getters below follow the same pattern.
        if (_historyDao2 == null) {
            _historyDao2 = new HistoryDao2_Impl(this);
        }
        return _historyDao2;
    }

    @Override
    public synchronized HistoryDao historyDao() {
        if (_historyDao == null) {
            _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
    }

    @Override
    public synchronized ParserDao parserDao() {
        if (_parserDao == null) {
            _parserDao = new ParserDao_Impl(this);
        }
        return _parserDao;
    }

    @Override
    public synchronized PlanDao planDao() {
        if (_planDao == null) {
            _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
    }

    @Override
    public synchronized ResConfigDao resConfigDao() {
        if (_resConfigDao == null) {
            _resConfigDao = new ResConfigDao_Impl(this);
        }
        return _resConfigDao;
    }

    @Override
    public synchronized ResRuleDao resRuleDao() {
        if (_resRuleDao == null) {
            _resRuleDao = new ResRuleDao_Impl(this);
        }
        return _resRuleDao;
    }

    @Override
    public synchronized SkipDao skipDao() {
        if (_skipDao == null) {
            _skipDao = new SkipDao_Impl(this);
        }
        return _skipDao;
    }

    @Override
    public synchronized WebHisDao webHisDao() {
        if (_webHisDao == null) {
            _webHisDao = new WebHisDao_Impl(this);
        }
        return _webHisDao;
    }

    @Override
    public synchronized WebInfoDao webInfoDao() {
        if (_webInfoDao == null) {
            _webInfoDao = new WebInfoDao_Impl(this);
        }
        return _webInfoDao;
    }
}
