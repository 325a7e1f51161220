/*
 * VideoParser reads current when a parse starts and again at delivery; a parse begun at 4 is
 * dropped once stop raises the number to 5.
 */
package session;

import engine.ParseCache;

/**
 * The running parse. Each parse remembers the session it started in; stop ends that session, so
 * the callbacks of every parse started before it never fire.
 */
public final class ParseSession {
    private static volatile int session;

    private ParseSession() {
    }

    public static int current() {
        return session;
    }

    public static void stop() {
        session++;
        ParseCache.running = false;
    }
}
