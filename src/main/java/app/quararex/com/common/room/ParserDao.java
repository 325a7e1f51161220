/*
 * Obtained from AppDatabase.parserDao(); getById takes its key as a String, and both reads return
 * Lists rather than single rows.
 */
package app.quararex.com.common.room;

import app.quararex.com.common.room.data.ParseInfo;

import java.util.List;

/** Reads and writes ParseInfo rows; the SQL is in ParserDao_Impl. */
public interface ParserDao {
    void insert(ParseInfo info);

    void delete(ParseInfo info);

    void update(ParseInfo info);

    List<ParseInfo> getAll();

    List<ParseInfo> getById(String id);
}
