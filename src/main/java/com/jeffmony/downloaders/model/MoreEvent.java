/*
 * The vod JSON is fixed at construction and only read back; nothing checks it, so null passes
 * through.
 */
package com.jeffmony.downloaders.model;

/**
 * Asks the main screen to open the detail page of the vod that vodJson describes.
 */
public class MoreEvent {
    private final String vodJson;

    public MoreEvent(String vodJson) {
        this.vodJson = vodJson;
    }

    public String getVodJson() {
        return vodJson;
    }
}
