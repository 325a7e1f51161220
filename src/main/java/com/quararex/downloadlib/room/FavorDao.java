/*
 * Comes from DownloadDatabase.favorDao, built once and reused; getById is given a urlMd5 and
 * answers with a list, and t_favor lets several rows share one urlMd5.
 */
package com.quararex.downloadlib.room;

import com.quararex.downloadlib.room.data.FavorInfo;

import java.util.List;

/** Reads and writes FavorInfo rows; the SQL is in FavorDao_Impl. */
public interface FavorDao {
    void insert(FavorInfo info);

    void delete(FavorInfo info);

    void update(FavorInfo info);

    List<FavorInfo> getById(String urlMd5);

    List<FavorInfo> getAll();
}
