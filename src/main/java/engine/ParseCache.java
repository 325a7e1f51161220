/*
 * VideoParser sets running when a parse starts and clears it on delivery, as ParseSession.stop
 * does; results is one list shared by all callers.
 */
package engine;

import com.vmloft.develop.app.screencast.ui.event.ParseResultEvent;

import java.util.ArrayList;
import java.util.List;

public final class ParseCache {
    // True while a parse runs
    public static boolean running;
    // Parse results collected from the bus, each stored once
    public static List<ParseResultEvent> results = new ArrayList<>();

    private ParseCache() {
    }
}
