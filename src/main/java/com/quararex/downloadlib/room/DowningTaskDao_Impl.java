/*
 * Keeps download task records in the t_task table through a Room database handle. The constructor
 * builds three statement adapters: one inserts, one deletes by id, one rewrites a full row by id.
 * Each adapter maps every DowningTaskInfo field to a fixed positional parameter, and each write
 * method runs one adapter call inside its own transaction. The two read methods run a SELECT, look
 * up every column index by name once, then copy each cursor row into a new DowningTaskInfo. Column
 * order in the SQL strings, bind positions and cursor reads must stay aligned. Text and int fields
 * are stored as they are, while the two boolean flags are stored as 1 or 0 and read back as
 * nonzero tests.
 */
package com.quararex.downloadlib.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.ArrayList;
import java.util.List;

public final class DowningTaskDao_Impl implements DowningTaskDao {
    /**
     * Shared by the three adapters and both queries; each write method opens and ends its own
     * transaction on this handle.
     */
    private final RoomDatabase __db;
    /**
     * Turns one DowningTaskInfo into an INSERT of all 17 columns.
     */
    private final EntityInsertionAdapter<DowningTaskInfo> __insertionAdapterOfDowningTaskInfo;
    /**
     * Binds only the id, so it deletes whatever row has that key.
     */
    private final EntityDeletionOrUpdateAdapter<DowningTaskInfo> __deletionAdapterOfDowningTaskInfo;
    /**
     * Binds all 17 columns plus the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<DowningTaskInfo> __updateAdapterOfDowningTaskInfo;

    public DowningTaskDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDowningTaskInfo = new EntityInsertionAdapter<DowningTaskInfo>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into SQL NULL, so a record whose id was never
                // set is not written with 0 as its key. OR ABORT makes a constraint clash fail the
                // statement with an exception, which insert() lets propagate before the
                // transaction is marked successful.
                return "INSERT OR ABORT INTO `t_task`(`id`,`title`,`urlMd5`,`taskId`,`taskUrl`,`totalSize`,`receiveSize`,`localPath`,`taskStatu`,`postImgUrl`,`speed`,`proxyPlayUrl`,`torrentInfo`,`torrentPath`,`filePath`,`taskFrom`,`statu`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DowningTaskInfo downingTaskInfo) {
                statement.bindLong(1, (long) downingTaskInfo.getId());
                // A null text field is bound with bindNull because Android's bindString rejects
                // null with an IllegalArgumentException.
                if (downingTaskInfo.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, downingTaskInfo.getTitle());
                }
                if (downingTaskInfo.getUrlMd5() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, downingTaskInfo.getUrlMd5());
                }
                if (downingTaskInfo.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, downingTaskInfo.getTaskId());
                }
                if (downingTaskInfo.getTaskUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, downingTaskInfo.getTaskUrl());
                }
                if (downingTaskInfo.getTotalSize() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, downingTaskInfo.getTotalSize());
                }
                if (downingTaskInfo.getReceiveSize() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, downingTaskInfo.getReceiveSize());
                }
                if (downingTaskInfo.getLocalPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, downingTaskInfo.getLocalPath());
                }
                // Stored as 1 for true and 0 for false; the read methods turn it back with getInt
                // != 0, so any nonzero stored value reads as true.
                statement.bindLong(9, downingTaskInfo.isTaskStatu() ? 1 : 0);
                if (downingTaskInfo.getPostImgUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, downingTaskInfo.getPostImgUrl());
                }
                if (downingTaskInfo.getSpeed() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, downingTaskInfo.getSpeed());
                }
                if (downingTaskInfo.getProxyPlayUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, downingTaskInfo.getProxyPlayUrl());
                }
                if (downingTaskInfo.getTorrentInfo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, downingTaskInfo.getTorrentInfo());
                }
                if (downingTaskInfo.getTorrentPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, downingTaskInfo.getTorrentPath());
                }
                if (downingTaskInfo.getFilePath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, downingTaskInfo.getFilePath());
                }
                // Same 1/0 encoding as taskStatu, read back with the same nonzero test.
                statement.bindLong(16, downingTaskInfo.getTaskFrom() ? 1 : 0);
                statement.bindLong(17, (long) downingTaskInfo.getStatu());
            }
        };
        // Only the id is bound, so a DowningTaskInfo with just its id filled in is enough to
        // delete a row; every other field is ignored.
        this.__deletionAdapterOfDowningTaskInfo = new EntityDeletionOrUpdateAdapter<DowningTaskInfo>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `t_task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DowningTaskInfo downingTaskInfo) {
                statement.bindLong(1, (long) downingTaskInfo.getId());
            }
        };
        // Rewrites all 17 columns of the row whose id matches. Because the same getId() value is
        // bound to the SET id and the WHERE id, this path never moves a row to a new key.
        this.__updateAdapterOfDowningTaskInfo = new EntityDeletionOrUpdateAdapter<DowningTaskInfo>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint clash throws instead of skipping the row, and
                // update() then rolls back.
                return "UPDATE OR ABORT `t_task` SET `id` = ?,`title` = ?,`urlMd5` = ?,`taskId` = ?,`taskUrl` = ?,`totalSize` = ?,`receiveSize` = ?,`localPath` = ?,`taskStatu` = ?,`postImgUrl` = ?,`speed` = ?,`proxyPlayUrl` = ?,`torrentInfo` = ?,`torrentPath` = ?,`filePath` = ?,`taskFrom` = ?,`statu` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DowningTaskInfo downingTaskInfo) {
                statement.bindLong(1, (long) downingTaskInfo.getId());
                if (downingTaskInfo.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, downingTaskInfo.getTitle());
                }
                if (downingTaskInfo.getUrlMd5() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, downingTaskInfo.getUrlMd5());
                }
                if (downingTaskInfo.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, downingTaskInfo.getTaskId());
                }
                if (downingTaskInfo.getTaskUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, downingTaskInfo.getTaskUrl());
                }
                if (downingTaskInfo.getTotalSize() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, downingTaskInfo.getTotalSize());
                }
                if (downingTaskInfo.getReceiveSize() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, downingTaskInfo.getReceiveSize());
                }
                if (downingTaskInfo.getLocalPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, downingTaskInfo.getLocalPath());
                }
                statement.bindLong(9, downingTaskInfo.isTaskStatu() ? 1 : 0);
                if (downingTaskInfo.getPostImgUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, downingTaskInfo.getPostImgUrl());
                }
                if (downingTaskInfo.getSpeed() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, downingTaskInfo.getSpeed());
                }
                if (downingTaskInfo.getProxyPlayUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, downingTaskInfo.getProxyPlayUrl());
                }
                if (downingTaskInfo.getTorrentInfo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, downingTaskInfo.getTorrentInfo());
                }
                if (downingTaskInfo.getTorrentPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, downingTaskInfo.getTorrentPath());
                }
                if (downingTaskInfo.getFilePath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, downingTaskInfo.getFilePath());
                }
                statement.bindLong(16, downingTaskInfo.getTaskFrom() ? 1 : 0);
                statement.bindLong(17, (long) downingTaskInfo.getStatu());
                // Position 18 is the WHERE `id` = ? placeholder, the 18th question mark in the
                // UPDATE.
                statement.bindLong(18, (long) downingTaskInfo.getId());
            }
        };
    }

    @Override // com.quararex.downloadlib.room.DowningTaskDao
    public void insert(DowningTaskInfo downingTaskInfo) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDowningTaskInfo.insert(downingTaskInfo);
            // Reached only when the adapter call returned normally; this marks the transaction so
            // that endTransaction commits rather than rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.DowningTaskDao
    public void delete(DowningTaskInfo downingTaskInfo) {
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows affected, and that count is dropped here. Deleting
            // an id that is not in the table is therefore a silent no-op.
            this.__deletionAdapterOfDowningTaskInfo.handle(downingTaskInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.DowningTaskDao
    public void update(DowningTaskInfo downingTaskInfo) {
        this.__db.beginTransaction();
        try {
            // The affected-row count is dropped here too, so updating an id that has no row
            // changes nothing and reports nothing.
            this.__updateAdapterOfDowningTaskInfo.handle(downingTaskInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.DowningTaskDao
    public List<DowningTaskInfo> getById(String id) {
        // T_TASK reaches t_task because SQLite table names are case-insensitive. The second
        // argument, 1, is the number of placeholders to bind. The query object is pooled, so it
        // must not be used after the release in finally.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM T_TASK WHERE id=? ", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        Cursor query = this.__db.query(statement);
        try {
            // Indices are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is absent, so a renamed column fails here
            // rather than reading the wrong field.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("title");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("urlMd5");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("taskId");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskUrl");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("totalSize");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("receiveSize");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("localPath");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("taskStatu");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("postImgUrl");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("speed");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("proxyPlayUrl");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("torrentInfo");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("torrentPath");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("filePath");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("taskFrom");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("statu");
            // Pre-sized to the row count so the list does not grow while rows are copied.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; an empty
            // result skips the loop and returns an empty list.
            while (query.moveToNext()) {
                DowningTaskInfo downingTaskInfo = new DowningTaskInfo();
                downingTaskInfo.setId(query.getInt(columnIndexOrThrow));
                downingTaskInfo.setTitle(query.getString(columnIndexOrThrow2));
                downingTaskInfo.setUrlMd5(query.getString(columnIndexOrThrow3));
                downingTaskInfo.setTaskId(query.getString(columnIndexOrThrow4));
                downingTaskInfo.setTaskUrl(query.getString(columnIndexOrThrow5));
                downingTaskInfo.setTotalSize(query.getString(columnIndexOrThrow6));
                downingTaskInfo.setReceiveSize(query.getString(columnIndexOrThrow7));
                downingTaskInfo.setLocalPath(query.getString(columnIndexOrThrow8));
                // Reverses the 1/0 encoding used by the adapters' bind for position 9.
                downingTaskInfo.setTaskStatu(query.getInt(columnIndexOrThrow9) != 0);
                downingTaskInfo.setPostImgUrl(query.getString(columnIndexOrThrow10));
                downingTaskInfo.setSpeed(query.getString(columnIndexOrThrow11));
                downingTaskInfo.setProxyPlayUrl(query.getString(columnIndexOrThrow12));
                downingTaskInfo.setTorrentInfo(query.getString(columnIndexOrThrow13));
                downingTaskInfo.setTorrentPath(query.getString(columnIndexOrThrow14));
                downingTaskInfo.setFilePath(query.getString(columnIndexOrThrow15));
                downingTaskInfo.setTaskFrom(query.getInt(columnIndexOrThrow16) != 0);
                downingTaskInfo.setStatu(query.getInt(columnIndexOrThrow17));
                arrayList.add(downingTaskInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released back to the pool, on every exit
            // path including exceptions.
            query.close();
            statement.release();
        }
    }

    @Override // com.quararex.downloadlib.room.DowningTaskDao
    public List<DowningTaskInfo> getAll() {
        // Zero placeholders, so nothing is bound before the query runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM T_TASK", 0);
        Cursor query = this.__db.query(statement);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("title");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("urlMd5");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("taskId");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskUrl");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("totalSize");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("receiveSize");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("localPath");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("taskStatu");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("postImgUrl");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("speed");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("proxyPlayUrl");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("torrentInfo");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("torrentPath");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("filePath");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("taskFrom");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("statu");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DowningTaskInfo downingTaskInfo = new DowningTaskInfo();
                downingTaskInfo.setId(query.getInt(columnIndexOrThrow));
                downingTaskInfo.setTitle(query.getString(columnIndexOrThrow2));
                downingTaskInfo.setUrlMd5(query.getString(columnIndexOrThrow3));
                downingTaskInfo.setTaskId(query.getString(columnIndexOrThrow4));
                downingTaskInfo.setTaskUrl(query.getString(columnIndexOrThrow5));
                downingTaskInfo.setTotalSize(query.getString(columnIndexOrThrow6));
                downingTaskInfo.setReceiveSize(query.getString(columnIndexOrThrow7));
                downingTaskInfo.setLocalPath(query.getString(columnIndexOrThrow8));
                downingTaskInfo.setTaskStatu(query.getInt(columnIndexOrThrow9) != 0);
                downingTaskInfo.setPostImgUrl(query.getString(columnIndexOrThrow10));
                downingTaskInfo.setSpeed(query.getString(columnIndexOrThrow11));
                downingTaskInfo.setProxyPlayUrl(query.getString(columnIndexOrThrow12));
                downingTaskInfo.setTorrentInfo(query.getString(columnIndexOrThrow13));
                downingTaskInfo.setTorrentPath(query.getString(columnIndexOrThrow14));
                downingTaskInfo.setFilePath(query.getString(columnIndexOrThrow15));
                downingTaskInfo.setTaskFrom(query.getInt(columnIndexOrThrow16) != 0);
                downingTaskInfo.setStatu(query.getInt(columnIndexOrThrow17));
                arrayList.add(downingTaskInfo);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }
}
