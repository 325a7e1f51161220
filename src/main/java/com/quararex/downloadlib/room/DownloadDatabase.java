/*
 * getInstance builds the Room database over the file download.db on its first call, using the
 * application context, and returns that instance ever after, ignoring later context arguments;
 * being synchronized, concurrent first calls still build only one.
 */
package com.quararex.downloadlib.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The download library's database. DownloadDatabase_Impl is written by hand (no room-compiler);
 * Room.databaseBuilder finds it by the _Impl suffix. DAO calls must run off the main thread.
 */
public abstract class DownloadDatabase extends RoomDatabase {
    private static DownloadDatabase instance;

    public static synchronized DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDatabase.class, "download.db").build();
        }
        return instance;
    }

    public abstract DowningTaskDao downingTaskDao();

    public abstract FavorDao favorDao();
}
