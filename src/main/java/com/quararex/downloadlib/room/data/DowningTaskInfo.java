/*
 * Plain mutable holder of one download task: every field has a getter and setter and nothing is
 * checked or derived, so values go to and from t_task exactly as set. Sizes and speed are kept as
 * text, not numbers.
 */
package com.quararex.downloadlib.room.data;

/** A row of t_task, written and read by DowningTaskDao_Impl. An id of 0 lets SQLite pick the key. */
public class DowningTaskInfo {
    /**
     * Stored in t_task's id column, the AUTOINCREMENT primary key.
     */
    private int id;
    private String title;
    /**
     * Not unique in t_task, so several tasks can share one value.
     */
    private String urlMd5;
    private String taskId;
    private String taskUrl;
    /**
     * totalSize, receiveSize and speed are strings in TEXT columns, so arithmetic on them needs
     * parsing first, and null stands for a value never set.
     */
    private String totalSize;
    private String receiveSize;
    private String localPath;
    /**
     * Primitive boolean for the INTEGER NOT NULL column taskStatu, so it is false until set and
     * never null.
     */
    private boolean taskStatu;
    private String postImgUrl;
    private String speed;
    private String proxyPlayUrl;
    private String torrentInfo;
    private String torrentPath;
    private String filePath;
    /**
     * Primitive boolean for the INTEGER NOT NULL column taskFrom, false until set.
     */
    private boolean taskFrom;
    /**
     * Primitive int for the INTEGER NOT NULL column statu, 0 until set.
     */
    private int statu;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlMd5() {
        return urlMd5;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getReceiveSize() {
        return receiveSize;
    }

    public void setReceiveSize(String receiveSize) {
        this.receiveSize = receiveSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isTaskStatu() {
        return taskStatu;
    }

    public void setTaskStatu(boolean taskStatu) {
        this.taskStatu = taskStatu;
    }

    public String getPostImgUrl() {
        return postImgUrl;
    }

    public void setPostImgUrl(String postImgUrl) {
        this.postImgUrl = postImgUrl;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getProxyPlayUrl() {
        return proxyPlayUrl;
    }

    public void setProxyPlayUrl(String proxyPlayUrl) {
        this.proxyPlayUrl = proxyPlayUrl;
    }

    public String getTorrentInfo() {
        return torrentInfo;
    }

    public void setTorrentInfo(String torrentInfo) {
        this.torrentInfo = torrentInfo;
    }

    public String getTorrentPath() {
        return torrentPath;
    }

    public void setTorrentPath(String torrentPath) {
        this.torrentPath = torrentPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean getTaskFrom() {
        return taskFrom;
    }

    public void setTaskFrom(boolean taskFrom) {
        this.taskFrom = taskFrom;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
