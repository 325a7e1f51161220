/*
 * Plain holder of one t_favor row with unchecked getters and setters. movieData and urlMd5 are
 * TEXT and may be null; movieType maps to an INTEGER NOT NULL column, so it stays a primitive int,
 * 0 until set.
 */
package com.quararex.downloadlib.room.data;

/** A row of t_favor, written and read by FavorDao_Impl. An id of 0 lets SQLite pick the key. */
public class FavorInfo {
    private String movieData;
    private int movieType;
    private String urlMd5;
    private int id;

    public String getMovieData() {
        return movieData;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public int getMovieType() {
        return movieType;
    }

    public void setMovieType(int movieType) {
        this.movieType = movieType;
    }

    public String getUrlMd5() {
        return urlMd5;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
