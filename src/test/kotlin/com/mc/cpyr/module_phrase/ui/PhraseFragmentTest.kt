package com.mc.cpyr.module_phrase.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.award.listener.impl.RewardManager
import app.base.BaseComponent
import app.gift.dialog.RewardSuccessDialog
import app.gift.dialog.WrongTipsDialog
import app.launch2.registerRoutes
import app.lookup.entry.LookupEntry
import app.options.PageState2
import app.options.ScanOptions
import app.options.SearchOptions
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    // The quiz page through its route. Its questions come from PhraseDatabase, whose asset name and SQL are hidden: the
    // view model's load ends on that error, so the test hands the page one question (the blank of "一心一意" at row 0,
    // column 3) as the database's loader would. A wrong choice is written into the blank and answered with the
    // wrong-answer dialog; the right one counts the question done and goes to the award dialog with coins.
    @Test
    fun theRouteOpensTheQuizWhereAWrongAnswerIsMarkedAndARightOneIsAwarded() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)

        val page = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        val quiz = page as PhraseFragment
        val vm = quiz.phraseViewModel
        assertEquals(null, vm.stateLiveData.value)

        val entry = LookupEntry(1, "一心一意", null, null, null, null, null)
        val cells = MutableList(16) { SearchOptions(name = null) }
        "一心一".forEachIndexed { i, c -> cells[i] = SearchOptions(name = c.toString()) }
        cells[3] = SearchOptions(name = "意", enabled = true)
        val wrong = ScanOptions("义")
        val right = ScanOptions("意")
        vm.stateLiveData.value = PageState2(0, 0, entry, entry, "意", cells, mutableListOf(wrong, right))
        ShadowLooper.idleMainLooper()
        assertEquals(16, quiz.binding.phraseRecycler.adapter!!.itemCount)

        quiz.AnswerClickListener().onItemClick(null, 0, wrong)
        ShadowLooper.idleMainLooper()
        assertEquals("义", cells[3].footer)
        val dialogs = activity.supportFragmentManager.fragments
        assertTrue(dialogs.toString(), dialogs.any { it is WrongTipsDialog })
        assertEquals(1, vm.stateHolder.setProvider.stamp.number)

        quiz.AnswerClickListener().onItemClick(null, 1, right)
        ShadowLooper.idleMainLooper()
        assertEquals("意", cells[3].footer)
        val award = activity.supportFragmentManager.fragments.filterIsInstance<RewardSuccessDialog>().single()
        assertEquals(2, vm.stateHolder.setProvider.stamp.number)
        println("award " + award.arguments + " balance " + RewardManager.getInstance().getBalance())
    }
}
