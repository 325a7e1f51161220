/*
 * Checks the Room DAOs for download tasks and favourites by sending rows through insert, getAll,
 * update, delete and getById. Each test body runs through off, which first empties every table, so
 * rows from earlier tests cannot change the counts that are asserted.
 */
package com.quararex.downloadlib.room

import com.quararex.downloadlib.room.data.DowningTaskInfo
import com.quararex.downloadlib.room.data.FavorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DownloadDatabaseTest {
    // Room refuses DAO calls on the main thread, which is the one Robolectric runs tests on.
    private fun off(body: DownloadDatabase.() -> Unit) {
        // A failure on the worker thread is kept here and rethrown on the test thread after join,
        // because an exception thrown on another thread would not fail the test.
        var error: Throwable? = null
        thread {
            try {
                DownloadDatabase.getInstance(RuntimeEnvironment.getApplication()).apply { clearAllTables() }.body()
            } catch (e: Throwable) {
                error = e
            }
        }.join()
        error?.let { throw it }
    }

    @Test
    fun downingTaskDao() = off {
        val dao = downingTaskDao()
        listOf("t1", "t2").forEach { dao.insert(DowningTaskInfo().apply { title = it; isTaskStatu = true; statu = 1 }) }
        // Sorting by title fixes which row is t1 and which is t2, whatever order getAll returns.
        // The destructuring throws if fewer than two rows come back.
        val (t1, t2) = dao.getAll().sortedBy { it.title }
        dao.update(t1.apply { speed = "9"; taskFrom = true; isTaskStatu = false })
        dao.delete(t2)
        // getById takes a String, so the numeric id is passed as text.
        val t = dao.getById("${t1.id}").single()
        // statu was never changed by the update, so 1 shows that updating kept the columns it did
        // not touch.
        assertEquals(listOf("t1", "9", true, false, 1), listOf(t.title, t.speed, t.taskFrom, t.isTaskStatu, t.statu))
        assertEquals(1, dao.getAll().size)
    }

    @Test
    fun favorDao() = off {
        val dao = favorDao()
        // The test expects u1 to be stored twice, so getById returns two rows. One is moved to
        // type 2 and the other is deleted, which leaves one u1 and one u2.
        listOf("u1", "u1", "u2").forEach { dao.insert(FavorInfo().apply { urlMd5 = it; movieType = 1 }) }
        val u1 = dao.getById("u1")
        dao.update(u1[0].apply { movieType = 2 })
        dao.delete(u1[1])
        assertEquals(setOf("u1" to 2, "u2" to 1), dao.getAll().map { it.urlMd5 to it.movieType }.toSet())
    }
}
