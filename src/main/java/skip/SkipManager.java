/*
 * init keeps the Application object it is given in a static field; each later call overwrites it.
 */
package skip;

import android.app.Application;

/**
 * Skips the head and end of videos; init keeps the application that the skip records live in.
 */
public final class SkipManager {
    private static Application application;

    private SkipManager() {
    }

    public static void init(Application application) {
        SkipManager.application = application;
    }
}
