/*
 * Plain mutable bean with no logic or checks. Each String starts null and parseType starts at 0
 * until its setter runs, so a reader sees null or 0 for anything left unset.
 */
package com.engine.plugin_base;

/**
 * A video to play: the page (or link) in playUrl is resolved by util.VideoParser.
 */
public class VideoVo {
    private String title;
    private String playUrl;
    // Sent as Referer when the page is fetched
    private String tagurl;
    /**
     * An int with no range check here; what each value selects is decided by the code that reads
     * it.
     */
    private int parseType;
    private String tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTagurl() {
        return tagurl;
    }

    public void setTagurl(String tagurl) {
        this.tagurl = tagurl;
    }

    public int getParseType() {
        return parseType;
    }

    public void setParseType(int parseType) {
        this.parseType = parseType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
