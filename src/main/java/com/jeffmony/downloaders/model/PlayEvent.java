/*
 * Carries a local path to play and the name to show, both fixed at construction; nothing checks
 * them, so null passes through.
 */
package com.jeffmony.downloaders.model;

/**
 * Asks the main screen to play a local file.
 */
public class PlayEvent {
    private final String playPath;
    private final String vodName;

    public PlayEvent(String playPath, String vodName) {
        this.playPath = playPath;
        this.vodName = vodName;
    }

    public String getPlayPath() {
        return playPath;
    }

    public String getVodName() {
        return vodName;
    }
}
