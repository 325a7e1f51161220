/*
 * Room calls createOpenHelper and createInvalidationTracker itself while building the database;
 * the helper's delegate then creates t_task and t_favor on a new file and starts change tracking
 * on every open. DAOs come from the synchronized getters, each building its Impl with this
 * database on first use.
 */
package com.quararex.downloadlib.room;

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
public final class DownloadDatabase_Impl extends DownloadDatabase {
    private DowningTaskDao _downingTaskDao;
    private FavorDao _favorDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 and the identity hash "downloaddatabase-1" are recorded in the file; changing
        // either for an existing file without a migration makes Room refuse to open it.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // taskStatu, taskFrom and statu are INTEGER NOT NULL; sizes and speed are TEXT,
                // matching DowningTaskInfo's String fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `urlMd5` TEXT, `taskId` TEXT, `taskUrl` TEXT, `totalSize` TEXT, `receiveSize` TEXT, `localPath` TEXT, `taskStatu` INTEGER NOT NULL, `postImgUrl` TEXT, `speed` TEXT, `proxyPlayUrl` TEXT, `torrentInfo` TEXT, `torrentPath` TEXT, `filePath` TEXT, `taskFrom` INTEGER NOT NULL, `statu` INTEGER NOT NULL)");
                // No UNIQUE on urlMd5, so several favor rows may share one; id is the
                // AUTOINCREMENT key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_favor` (`movie_data` TEXT, `movie_type` INTEGER NOT NULL, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `t_task`");
                db.execSQL("DROP TABLE IF EXISTS `t_favor`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Setting mDatabase and starting the tracker on each open lets Room report writes
                // to t_task and t_favor to its observers.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "downloaddatabase-1", "downloaddatabase-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "t_task", "t_favor");
    }

    @Override
    public void clearAllTables() {
        // Throws IllegalStateException on the main thread, as DAO calls do.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // One transaction for both DELETEs, so a failure in the second rolls back the first;
        // AUTOINCREMENT counters survive the delete, so after clearing ids 1 to 5 the next row
        // gets 6.
        super.beginTransaction();
        try {
            db.execSQL("DELETE FROM `t_task`");
            db.execSQL("DELETE FROM `t_favor`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public synchronized DowningTaskDao downingTaskDao() {
        if (_downingTaskDao == null) {
            _downingTaskDao = new DowningTaskDao_Impl(this);
        }
        return _downingTaskDao;
    }

    @Override
    public synchronized FavorDao favorDao() {
        if (_favorDao == null) {
            _favorDao = new FavorDao_Impl(this);
        }
        return _favorDao;
    }
}
