/*
 * A non-instantiable holder; init has no effect and may be called repeatedly.
 */
package session;

public final class ParseSetup {
    private ParseSetup() {
    }

    // Nothing to prepare: a parse session begins when VideoParser starts a parse
    public static void init() {
    }
}
