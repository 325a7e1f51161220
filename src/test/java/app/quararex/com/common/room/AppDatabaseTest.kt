/*
 * Exercises AppDatabase's DAOs under Robolectric: off runs each test body on a worker thread
 * against freshly cleared tables, and most tests insert rows, update or delete some through the
 * DAO's lookups and compare what remains. The later tests pin down key assignment, conflict
 * handling that differs by DAO, history paging in text order, exact flag filters and null
 * arguments.
 */
package app.quararex.com.common.room

import android.database.sqlite.SQLiteConstraintException
import app.quararex.com.common.room.data.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // Room refuses DAO calls on the main thread, which is the one Robolectric runs tests on.
    private fun off(body: AppDatabase.() -> Unit) {
        // The worker's Throwable is kept and rethrown after join, because an exception on another
        // thread would not fail the test; failed assertions travel the same way.
        var error: Throwable? = null
        thread {
            try {
                // clearAllTables runs before the body, so each test sees only its own rows.
                AppDatabase.getInstance(RuntimeEnvironment.getApplication()).apply { clearAllTables() }.body()
            } catch (e: Throwable) {
                error = e
            }
        }.join()
        error?.let { throw it }
    }

    /**
     * url and ruleId are derived from the name, so rule("b", ...) is found by getUrl("ub") and
     * getByRuleId("rb"); by default a rule is enabled, open and has enableFind 0.
     */
    private fun rule(n: String, g: String?, en: Boolean = true, op: Boolean = true, find: Int = 0) =
        ResRuleInfo().apply { name = n; groupName = g; url = "u$n"; ruleId = "r$n"; isEnable = en; isOpen = op; enableFind = find }

    @Test
    fun historyDao2() = off {
        val dao = historyDao2()
        // Two rows share vodId "a", so getById("a") returns both; updating one and deleting the
        // other leaves a at 9 and b at 1, compared as a set since order is not checked.
        listOf("a", "a", "b").forEach { dao.insert(HistoryInfo2().apply { vodId = it; progress = 1 }) }
        val a = dao.getById("a")
        dao.update(a[0].apply { progress = 9 })
        dao.delete(a[1])
        assertEquals(setOf("a" to 9, "b" to 1), dao.getAll().map { it.vodId to it.progress }.toSet())
    }

    @Test
    fun historyDao() = off {
        val dao = historyDao()
        listOf("m1" to "1", "m1" to "3", "m2" to "2").forEach { (m, t) ->
            dao.insert(HistoryInfo().apply { urlMd5 = m; addTime = t; vodIdPro = "v$m" })
        }
        // m1 rows come newest addTime first; after the update and the delete of the "3" row,
        // getAll(0) expects m2's row (addTime "2", playIndex 4) before m1's remaining "1" row.
        assertEquals(listOf("3", "1"), dao.getByGroupId("m1").map { it.addTime })
        assertEquals(2, dao.getByVodIdPro("vm1").size)
        dao.update(dao.getById("m2").single().apply { playIndex = 4 })
        dao.delete(dao.getByGroupId("m1")[0])
        assertEquals(listOf("2" to 4, "1" to 0), dao.getAll(0).map { it.addTime to it.playIndex })
        assertEquals(2, dao.getAllIngoreRepeat().size)
    }

    @Test
    fun parserDao() = off {
        val dao = parserDao()
        listOf("p1", "p2").forEach { dao.insert(ParseInfo().apply { parse = it; isEnable = true; method = 2 }) }
        // getById takes the parse text here, not the numeric id.
        dao.update(dao.getById("p1").single().apply { name = "n"; isEnable = false })
        dao.delete(dao.getById("p2").single())
        val p = dao.getAll().single()
        assertEquals(listOf("p1", "n", false, 2), listOf(p.parse, p.name, p.isEnable, p.method))
    }

    @Test
    fun planDao() = off {
        val dao = planDao()
        listOf("d1" to 5, "d1" to 6, "d2" to 5).forEach { (d, t) -> dao.insert(PlanInfo().apply { dataId = d; date = t }) }
        assertEquals(listOf(5, 6), dao.getAllByDataId("d1").map { it.date }.sorted())
        // statu was never set on d1's row, so it is expected at 0 while d2's is updated to 1.
        dao.update(dao.getAllByDataId("d2").single().apply { statu = 1 })
        dao.delete(dao.getAllByDate(6).single())
        assertEquals(setOf("d1" to 0, "d2" to 1), dao.getAllByDate(5).map { it.dataId to it.statu }.toSet())
        assertEquals(2, dao.getAll().size)
    }

    @Test
    fun resConfigDao() = off {
        val dao = resConfigDao()
        listOf("x", "y").forEach { dao.insert(ResConfigInfo().apply { md5id = it; configJson = "{}" }) }
        dao.update(dao.getConfig("x").single().apply { configJson = "[]" })
        dao.delete(dao.getConfig("y").single())
        assertEquals(listOf("x" to "[]"), dao.getAll().map { it.md5id to it.configJson })
    }

    @Test
    fun resRuleDao() = off {
        val dao = resRuleDao()
        dao.insertAll(listOf(rule("a", "g1"), rule("b", "g1"), rule("c", "g2")))
        dao.insert(rule("d", "g2"))
        assertEquals(2, dao.getByGroupName("g1").size)
        // The no-argument getByGroupName is expected to give one row per group: four rules in two
        // groups yield g1 and g2.
        assertEquals(listOf("g1", "g2"), dao.getByGroupName().map { it.groupName }.sorted())
        dao.update(dao.getByRuleId("rb").single().apply { level = 3 })
        assertEquals(3, dao.getUrl("ub").single().level)
        dao.delete(dao.getName("a").single())
        dao.deleteAll(dao.getByFindName("c") + dao.getByFindName("d"))
        assertEquals(listOf("b"), dao.getAll().map { it.name })
    }

    @Test
    fun skipDao() = off {
        val dao = skipDao()
        listOf("v1", "v2").forEach { dao.insert(PlaySkipInfo().apply { vodId = it; skipHeadm = 1; skipEndm = 2 }) }
        // Fields left out of the update keep their values, since the loaded row is written back
        // whole: skipEndm stays 2.
        dao.update(dao.getById("v1").single().apply { skipHeadm = 7; skipHeads = 8; skipEnds = 9 })
        dao.delete(dao.getById("v2").single())
        val s = dao.getAll().single()
        assertEquals(listOf("v1", 7, 8, 9, 2), listOf(s.vodId, s.skipHeadm, s.skipHeads, s.skipEnds, s.skipEndm))
    }

    @Test
    fun webHisDao() = off {
        val dao = webHisDao()
        listOf("a", "b", "c").forEach { dao.insert(WebHisInfo().apply { url = it; icon = "i" }) }
        // getAll lists rows in reverse insertion order; a name never set reads back as null.
        assertEquals(listOf("c", "b", "a"), dao.getAll().map { it.url })
        dao.update(dao.getByUrl("a").single().apply { name = "n" })
        dao.delete(dao.getByUrl("b").single())
        assertEquals(listOf("c" to null, "a" to "n"), dao.getAll().map { it.url to it.name })
    }

    @Test
    fun webInfoDao() = off {
        val dao = webInfoDao()
        listOf("a", "b").forEach { dao.insert(WebNativeInfo().apply { url = it; server = 1 }) }
        dao.update(dao.getByUrl("a").single().apply { server = 2; rec = "r" })
        dao.delete(dao.getByUrl("b").single())
        val w = dao.getAll().single()
        assertEquals(listOf("a", 2, "r"), listOf(w.url, w.server, w.rec))
    }

    @Test
    fun idZeroGetsFreshKeyOtherIdsAreKept() = off {
        val dao = historyDao2()
        // Ids 7, 0, 0: the two zeros must get fresh keys above 7, such as 8 and 9, while 7 is
        // kept.
        listOf(7, 0, 0).forEach { i -> dao.insert(HistoryInfo2().apply { id = i }) }
        val ids = dao.getAll().map { it.id }
        assertEquals(3, ids.toSet().size)
        assertTrue(7 in ids && ids.all { it >= 7 })
    }

    @Test
    fun duplicateIdAbortsOrReplaces() = off {
        val skips = skipDao()
        skips.insert(PlaySkipInfo().apply { id = 3; vodId = "old" })
        // skipDao's insert aborts on an existing id and keeps the old row, while planDao's insert
        // and resRuleDao's insertAll replace it, even within one list.
        assertThrows(SQLiteConstraintException::class.java) { skips.insert(PlaySkipInfo().apply { id = 3; vodId = "new" }) }
        assertEquals(listOf("old"), skips.getAll().map { it.vodId })
        planDao().insert(PlanInfo().apply { id = 3; dataId = "old" })
        planDao().insert(PlanInfo().apply { id = 3; dataId = "new" })
        assertEquals(listOf("new"), planDao().getAll().map { it.dataId })
        resRuleDao().insertAll(listOf(rule("old", "g").apply { id = 3 }, rule("new", "g").apply { id = 3 }))
        assertEquals(listOf("new"), resRuleDao().getAll().map { it.name })
    }

    @Test
    fun historyPagesAreTenUrlMd5sByAddTimeAsText() = off {
        val dao = historyDao()
        // Twelve urlMd5 values, each inserted twice; a page holds ten distinct urlMd5s sorted by
        // addTime as text.
        for (k in 1..12) repeat(2) { dao.insert(HistoryInfo().apply { urlMd5 = "m$k"; addTime = "$k" }) }
        // addTime is TEXT, so "9" sorts above "12".
        assertEquals("9 8 7 6 5 4 3 2 12 11".split(" "), dao.getAll(0).map { it.addTime })
        // Text order puts "10" and "1" last, so page 1 holds m10 then m1 and page 2 is empty.
        assertEquals(listOf("m10", "m1"), dao.getAll(1).map { it.urlMd5 })
        assertTrue(dao.getAll(2).isEmpty())
    }

    @Test
    fun ruleFlagFiltersMatchExactly() = off {
        val dao = resRuleDao()
        dao.insertAll(listOf(rule("a", null, en = true, op = false, find = 1), rule("b", null, en = false, op = true, find = 2)))
        // Each filter keeps only rows whose flag equals the argument: enable and open are checked
        // separately, and enableFind 3 matches neither 1 nor 2.
        assertEquals(listOf("a"), dao.getEnable(true).map { it.name })
        assertEquals(listOf("b"), dao.getEnable(false).map { it.name })
        assertEquals(listOf("b"), dao.getByOpenStatu(true).map { it.name })
        assertEquals(listOf("b"), dao.getByFindEnable(2).map { it.name })
        assertTrue(dao.getByFindEnable(3).isEmpty())
    }

    @Test
    fun nullArgumentMatchesNothing() = off {
        historyDao().insert(HistoryInfo())
        resRuleDao().insert(rule("a", null))
        // Rows with null fields exist, yet a null argument is expected to match none of them,
        // while the no-argument getByGroupName still returns the null-group rule.
        assertTrue(historyDao().getByVodIdPro(null).isEmpty() && historyDao().getById(null).isEmpty())
        assertTrue(resRuleDao().getByGroupName(null).isEmpty())
        assertEquals(1, resRuleDao().getByGroupName().size)
    }
}
