/*
 * init keeps the application context of the activity it is given, so the activity itself is not
 * retained; a later call replaces it.
 */
package util;

import android.app.Activity;
import android.content.Context;

/**
 * Start-up work of the main screen; init keeps the application context of the launching activity.
 */
public final class InitHelper {
    private static Context context;

    private InitHelper() {
    }

    public static void init(Activity activity, boolean flag) {
        context = activity.getApplicationContext();
    }
}
