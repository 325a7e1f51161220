/*
 * Keeps favourite entries in the t_favor table, following the same pattern as DowningTaskDao_Impl.
 * Three adapters built in the constructor turn a FavorInfo into bound parameters for insert,
 * delete by id and update by id, and each write runs in its own transaction. getById and getAll
 * read matching rows and copy the four columns into new FavorInfo objects. Here the id is the last
 * column in the list, so it takes position 4 in the insert and positions 4 and 5 in the update.
 */
package com.quararex.downloadlib.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quararex.downloadlib.room.data.FavorInfo;

import java.util.ArrayList;
import java.util.List;

public final class FavorDao_Impl implements FavorDao {
    private final RoomDatabase __db;
    /**
     * Turns one FavorInfo into an INSERT of its four columns.
     */
    private final EntityInsertionAdapter<FavorInfo> __insertionAdapterOfFavorInfo;
    private final EntityDeletionOrUpdateAdapter<FavorInfo> __deletionAdapterOfFavorInfo;
    /**
     * Binds all four columns plus the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<FavorInfo> __updateAdapterOfFavorInfo;

    public FavorDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFavorInfo = new EntityInsertionAdapter<FavorInfo>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) on the fourth placeholder turns an id of 0 into NULL instead of
                // storing 0. OR ABORT makes a constraint clash throw, which insert() lets
                // propagate before commit.
                return "INSERT OR ABORT INTO `t_favor`(`movie_data`,`movie_type`,`urlMd5`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavorInfo favorInfo) {
                if (favorInfo.getMovieData() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, favorInfo.getMovieData());
                }
                // movie_type is an int, bound directly with no null check.
                statement.bindLong(2, (long) favorInfo.getMovieType());
                if (favorInfo.getUrlMd5() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, favorInfo.getUrlMd5());
                }
                statement.bindLong(4, (long) favorInfo.getId());
            }
        };
        // Deletes by id alone; movie data and urlMd5 on the passed object are ignored.
        this.__deletionAdapterOfFavorInfo = new EntityDeletionOrUpdateAdapter<FavorInfo>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `t_favor` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavorInfo favorInfo) {
                statement.bindLong(1, (long) favorInfo.getId());
            }
        };
        this.__updateAdapterOfFavorInfo = new EntityDeletionOrUpdateAdapter<FavorInfo>(database) {
            @Override
            public String createQuery() {
                // The fifth placeholder is the WHERE id. Position 4 rewrites id with the same
                // value, so the row keeps its key.
                return "UPDATE OR ABORT `t_favor` SET `movie_data` = ?,`movie_type` = ?,`urlMd5` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavorInfo favorInfo) {
                if (favorInfo.getMovieData() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, favorInfo.getMovieData());
                }
                statement.bindLong(2, (long) favorInfo.getMovieType());
                if (favorInfo.getUrlMd5() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, favorInfo.getUrlMd5());
                }
                statement.bindLong(4, (long) favorInfo.getId());
                // Fills the WHERE `id` = ? placeholder with the same id used for the SET.
                statement.bindLong(5, (long) favorInfo.getId());
            }
        };
    }

    @Override // com.quararex.downloadlib.room.FavorDao
    public void insert(FavorInfo favorInfo) {
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            this.__insertionAdapterOfFavorInfo.insert(favorInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.FavorDao
    public void delete(FavorInfo favorInfo) {
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so a missing id is not reported.
            this.__deletionAdapterOfFavorInfo.handle(favorInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.FavorDao
    public void update(FavorInfo favorInfo) {
        this.__db.beginTransaction();
        try {
            // An update that matches no row changes nothing and raises nothing.
            this.__updateAdapterOfFavorInfo.handle(favorInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.quararex.downloadlib.room.FavorDao
    public List<FavorInfo> getById(String urlMd5) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM T_FAVOR WHERE urlMd5=? ", 1);
        if (urlMd5 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, urlMd5);
        }
        Cursor query = this.__db.query(statement);
        try {
            // Looked up by name once; a missing column throws IllegalArgumentException before any
            // row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("movie_data");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("movie_type");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("urlMd5");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("id");
            ArrayList arrayList = new ArrayList(query.getCount());
            // An empty result skips the loop and yields an empty list, never null.
            while (query.moveToNext()) {
                FavorInfo favorInfo = new FavorInfo();
                favorInfo.setMovieData(query.getString(columnIndexOrThrow));
                favorInfo.setMovieType(query.getInt(columnIndexOrThrow2));
                favorInfo.setUrlMd5(query.getString(columnIndexOrThrow3));
                favorInfo.setId(query.getInt(columnIndexOrThrow4));
                arrayList.add(favorInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before statement.release() on every exit path, including
            // exceptions.
            query.close();
            statement.release();
        }
    }

    @Override // com.quararex.downloadlib.room.FavorDao
    public List<FavorInfo> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM T_FAVOR", 0);
        Cursor query = this.__db.query(statement);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("movie_data");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("movie_type");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("urlMd5");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FavorInfo favorInfo = new FavorInfo();
                favorInfo.setMovieData(query.getString(columnIndexOrThrow));
                favorInfo.setMovieType(query.getInt(columnIndexOrThrow2));
                favorInfo.setUrlMd5(query.getString(columnIndexOrThrow3));
                favorInfo.setId(query.getInt(columnIndexOrThrow4));
                arrayList.add(favorInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed first, then the pooled query is released, even when an
            // exception is thrown.
            query.close();
            statement.release();
        }
    }
}
