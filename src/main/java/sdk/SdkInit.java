/*
 * init keeps only context.getApplicationContext(), so passing an Activity does not keep it alive;
 * a second call replaces the stored context.
 */
package sdk;

import android.content.Context;

/**
 * Start-up of the outside SDKs; init keeps the application context that they are set up with.
 */
public final class SdkInit {
    private static Context context;

    private SdkInit() {
    }

    public static void init(Context context) {
        SdkInit.context = context.getApplicationContext();
    }
}
