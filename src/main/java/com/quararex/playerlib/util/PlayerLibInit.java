/*
 * A non-instantiable holder whose init does nothing, so it may be called any number of times.
 */
package com.quararex.playerlib.util;

public final class PlayerLibInit {
    private PlayerLibInit() {
    }

    // The player library keeps no global state, so there is nothing to set up yet
    public static void init() {
    }
}
