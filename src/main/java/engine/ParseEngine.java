/*
 * init builds one cached pool, which adds threads as fetches overlap and reuses idle ones;
 * VideoParser submits page fetches to it, so init must run first.
 */
package engine;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ParseEngine {
    public static ExecutorService executor;

    private ParseEngine() {
    }

    // Starts the thread pool that VideoParser fetches pages on
    public static void init(Application application) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
    }
}
