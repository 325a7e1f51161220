/*
 * Keeps one database per process and hands out its DAOs through the abstract getters, which
 * AppDatabase_Impl implements.
 */
package app.quararex.com.common.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's database for its nine DAOs. AppDatabase_Impl is written by hand (no room-compiler);
 * Room.databaseBuilder finds it by the _Impl suffix. DAO calls must run off the main thread.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    /**
     * Synchronized so that threads racing on first use build only one database. The application
     * context is passed so the singleton never holds on to an Activity, and the builder adds no
     * migrations or fallback.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
        }
        return instance;
    }

    public abstract HistoryDao2 historyDao2();

    public abstract HistoryDao historyDao();

    public abstract ParserDao parserDao();

    public abstract PlanDao planDao();

    public abstract ResConfigDao resConfigDao();

    public abstract ResRuleDao resRuleDao();

    public abstract SkipDao skipDao();

    public abstract WebHisDao webHisDao();

    public abstract WebInfoDao webInfoDao();
}
