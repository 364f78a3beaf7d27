/*
 * Tests the task list, the in-progress list and the subtasks screen of MainActivity for a
 * signed-in user with three tasks of eight steps each. Backend.editTask sets a task's progress
 * before the screen opens, install and usedFor fake installed apps and their usage time, and
 * openTask with subtaskButton reaches a single step. The last tests build adapter rows directly
 * through rowBoundTo, to check that a row bound to one item after another shows only what the
 * latest item needs, and that step countdowns stop with their row or screen.
 */
package com.velraria.writer.fit

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.adapters.TasksAdapter
import com.velraria.writer.fit.ui.adapters.TasksInProgressAdapter
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.ui.subtasks.SubtasksAdapter
import com.velraria.writer.fit.ui.subtasks.SubtasksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import android.app.usage.UsageStatsManager

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    private lateinit var main: MainActivity

    @Before
    fun signIn() = signedInUser()

    private fun recycler(id: Int): RecyclerView {
        // The list may appear only after navigation, so the lookup waits for it.
        waitFor("the list") { main.findViewById<RecyclerView?>(id) != null }
        return main.findViewById(id)
    }

    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })

    private fun usedFor(packageName: String, millis: Long) {
        val now = System.currentTimeMillis()
        // One usage record covering the last day (86,400,000 ms) with the given foreground time,
        // which the app compares against the time stored on the task.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(now - 86_400_000)
                .setLastTimeStamp(now).setTotalTimeInForeground(millis).build()
        )
    }

    private fun showTab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        // Waits on the nav controller rather than the button, so the tab's screen is the current
        // destination before the test goes on.
        waitFor("the tab") { main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == id }
    }

    /** Opens the task on the given row of the list and waits for its eight subtasks. */
    private fun openTask(list: Int, rows: Int, row: Int): RecyclerView {
        recycler(list).rows(rows)[row].performClick()
        return recycler(R.id.rvSubtasks).also { waitFor("the subtasks") { it.childCount > 0 } }
    }

    private fun subtaskButton(subtasks: RecyclerView, index: Int): View =
        subtasks.findViewHolderForAdapterPosition(index - 1)!!.itemView.findViewById(R.id.btnOpen)

    @Test
    fun taskListShowsTasksNotYetFinishedAndTheBalanceInTheToolbar() {
        // Task 2 is three steps in and task 3 has all eight done, so only tasks 1 and 2 are
        // listed.
        Backend.editTask(USER_ID, 2) { subtaskDoneIndex = 3 }
        Backend.editTask(USER_ID, 3) { subtaskDoneIndex = 8 }
        main = startMainActivity()

        val rows = recycler(R.id.rvTasks).rows(2)
        // An untouched task shows 0/8 steps and the New label; a started one shows its count
        // without it.
        assertEquals(listOf("Notes Plus", "Paper Labs", "0/8 steps", "New", "2.00$"), rows[0].texts())
        assertEquals(listOf("Step Counter", "Walk Works", "3/8 steps", "3.00$"), rows[1].texts())
        assertEquals("1.50$", main.findViewById<android.widget.TextView>(R.id.tvBalance).text.toString())
    }

    @Test
    fun inProgressListShowsOnlyStartedUnfinishedTasks() {
        Backend.editTask(USER_ID, 2) { subtaskDoneIndex = 3 }
        Backend.editTask(USER_ID, 3) { subtaskDoneIndex = 8 }
        main = startMainActivity()
        showTab(R.id.navigation_inprogress)

        val rows = recycler(R.id.rvTasks).rows(1)
        // Only task 2 is started and unfinished; with three steps done, its fourth step's title is
        // shown.
        assertEquals(listOf("Step Counter", "3/8 steps", app.getString(R.string.subtask_title_4), "In progress"), rows[0].texts())
        assertFalse(main.findViewById<View>(R.id.tvNoTasks).isShown)
    }

    @Test
    fun inProgressListIsEmptyBeforeAnyTaskStarts() {
        main = startMainActivity()
        showTab(R.id.navigation_inprogress)

        waitFor("the empty text") { main.findViewById<View>(R.id.tvNoTasks).isShown }
        assertEquals(0, recycler(R.id.rvTasks).childCount)
    }

    @Test
    fun inProgressStateFollowsThreeMinutesOfUsageSinceTheStepBegan() {
        // Task 2 is not started, so row 0 is task 1 and row 1 is task 3.
        Backend.editTask(USER_ID, 1) { subtaskDoneIndex = 1; timeSpentInApp = 60_000 }
        Backend.editTask(USER_ID, 3) { subtaskDoneIndex = 4; timeSpentInApp = 100_000 }
        // Usage since the step began is total minus timeSpentInApp: 240,000 − 60,000 = 180,000 ms,
        // exactly three minutes, so task 1 is done; 279,000 − 100,000 = 179,000 ms, one second
        // short, so task 3 is still in progress.
        usedFor("com.example.notesplus", 240_000)
        usedFor("com.example.wordquest", 279_000)
        main = startMainActivity()
        showTab(R.id.navigation_inprogress)

        val rows = recycler(R.id.rvTasks).rows(2)
        assertEquals("Task is done", rows[0].texts().last())
        assertEquals("In progress", rows[1].texts().last())
    }

    @Test
    fun inProgressStateFollowsTheClockForTheWaitingSteps() {
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        // For the steps that wait on time: 25 hours after the third step began counts as done, 95
        // hours after the sixth does not, and 169 hours after the eighth does.
        Backend.editTask(USER_ID, 1) { subtaskDoneIndex = 2; timeSubTaskStarted = now - 25 * hour }
        Backend.editTask(USER_ID, 2) { subtaskDoneIndex = 5; timeSubTaskStarted = now - 95 * hour }
        Backend.editTask(USER_ID, 3) { subtaskDoneIndex = 7; timeSubTaskStarted = now - 169 * hour }
        main = startMainActivity()
        showTab(R.id.navigation_inprogress)

        val rows = recycler(R.id.rvTasks).rows(3)
        assertEquals(listOf("Task is done", "In progress", "Task is done"), rows.map { it.texts().last() })
    }

    @Test
    fun installedAppsRewardIsClaimedAndTheNextStepBegins() {
        install("com.example.notesplus")
        main = startMainActivity()
        val subtasks = openTask(R.id.rvTasks, 3, 0)
        val claim = subtaskButton(subtasks, 1)
        // Step 1 of a task whose app is installed offers its reward; 0.20 added to the starting
        // 1.50 gives the 1.70 checked next.
        assertEquals("Get your 0.20$", (claim as android.widget.TextView).text.toString())

        claim.performClick()
        waitFor("the new balance") { main.findViewById<android.widget.TextView>(R.id.tvBalance).text == "1.70$" }
        // The screen moves on and shows one of eight steps done.
        waitFor("the next step") { main.findViewById<android.widget.TextView>(R.id.tvStepsValue).text == "1/8" }
        assertEquals(1, Backend.task(USER_ID, 1).subtaskDoneIndex)
        assertEquals(1.7f, Backend.user(USER_ID)!!.balance, 0.001f)
    }

    @Test
    fun stepThatIsNotApprovedOpensTheStoreInsteadOfClaiming() {
        main = startMainActivity()
        val subtasks = openTask(R.id.rvTasks, 3, 0)
        // Without the app installed, step 1 opens a store page through ACTION_VIEW instead.
        subtaskButton(subtasks, 1).performClick()

        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps", store.dataString)
        runFor(500)
        // Nothing is claimed: the backend index stays at 0.
        assertEquals(0, Backend.task(USER_ID, 1).subtaskDoneIndex)
    }

    @Test
    fun reviewIsSentThenClaimedOnceApproved() {
        install("com.example.stepcounter")
        Backend.editTask(USER_ID, 2) { subtaskDoneIndex = 3 }
        main = startMainActivity()
        var subtasks = openTask(R.id.rvTasks, 3, 1)
        // Step 4 is the review step: it opens the store page of the installed package and puts the
        // task into review.
        subtaskButton(subtasks, 4).performClick()

        assertEquals("https://play.google.com/store/apps/details?id=com.example.stepcounter", shadowOf(app).nextStartedActivity.dataString)
        waitFor("the checking state") {
            // Position 3 is step 4.
            subtasks.findViewHolderForAdapterPosition(3)?.itemView?.texts()?.contains("We are checking your review") == true
        }
        assertEquals(ReviewStatus.IN_REVIEW.v, Backend.task(USER_ID, 2).reviewStatus)

        Backend.setReviewStatus(USER_ID, 2, ReviewStatus.APPROVED)
        main.findViewById<View>(R.id.ibBack).performClick()
        // Waiting for the reloaded list to carry APPROVED keeps the reopened screen from showing
        // the earlier status.
        waitFor("the reloaded list") {
            (main.findViewById<RecyclerView?>(R.id.rvTasks)?.adapter as? TasksAdapter)
                ?.currentList?.getOrNull(1)?.reviewStatus == ReviewStatus.APPROVED.v
        }
        subtasks = openTask(R.id.rvTasks, 3, 1)
        subtaskButton(subtasks, 4).performClick()
        waitFor("the reward") { Backend.task(USER_ID, 2).subtaskDoneIndex == 4 }
        // The balance goes from 1.5 to 1.9 only once the approved review step is claimed.
        assertEquals(1.9f, Backend.user(USER_ID)!!.balance, 0.001f)
    }

    @Test
    fun alreadyCompletedStepShowsTheMessageThatLeavesTheScreen() {
        install("com.example.notesplus")
        main = startMainActivity()
        val subtasks = openTask(R.id.rvTasks, 3, 0)
        // The step is finished on the backend after the screen has loaded, so the tap claims a
        // step that is already done.
        Backend.editTask(USER_ID, 1) { subtaskDoneIndex = 1 }
        subtaskButton(subtasks, 1).performClick()

        waitFor("the message") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescription) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The message's OK leaves the subtasks screen for the tasks tab.
        waitFor("the task list") {
            main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.navigation_tasks
        }
    }

    /** A row of the given view type, shown by one list and bound in turn to the items at the given positions. */
    private fun <VH : RecyclerView.ViewHolder> rowBoundTo(adapter: RecyclerView.Adapter<VH>, viewType: Int, vararg positions: Int): View {
        // ContextThemeWrapper gives the inflated rows the app theme, and the layout manager lets
        // the list serve as their parent.
        val list = RecyclerView(ContextThemeWrapper(app, R.style.Theme_Rate2Earn)).apply { layoutManager = LinearLayoutManager(context) }
        val row = adapter.createViewHolder(list, viewType)
        // Binding one holder to several positions in turn is the same reuse a scrolling list
        // performs.
        positions.forEach { adapter.bindViewHolder(row, it) }
        return row.itemView
    }

    @Test
    fun recycledRowsShowWhatTheirNewItemNeeds() {
        install("com.example.stepcounter")
        // Two rewards and two steps done, so this task is finished; the other has three of eight
        // done.
        val finished = Task(id = 1, subtaskDoneIndex = 2, subtaskReward = listOf(0.2f, 0.2f))
        val started = Task(id = 2, subtaskDoneIndex = 3, subtaskReward = List(8) { 0.2f })
        val inProgress = TasksInProgressAdapter(emptyList()) {}.apply { submitList(listOf(finished, started)) }
        // A row first bound to a finished task and then to a started one must show llMainInfo
        // again.
        assertTrue(rowBoundTo(inProgress, 0, 0, 1).findViewById<View>(R.id.llMainInfo).isVisible)

        val removedApp = started.copy(appPackage = "com.example.gone", subtaskDoneIndex = 1)
        val installedApp = started.copy(appPackage = "com.example.stepcounter", subtaskDoneIndex = 1)
        val reviewing = installedApp.copy(subtaskDoneIndex = 6)
        val subtasks = SubtasksAdapter {}.apply {
            submitList(listOf(Subtask(removedApp, 1, AppConfig()), Subtask(installedApp, 1, AppConfig()),
                Subtask(reviewing, 7, AppConfig()), Subtask(installedApp, 7, AppConfig())))
        }
        // A row that showed the not-found text for an uninstalled app hides it once rebound to an
        // installed one.
        assertFalse(rowBoundTo(subtasks, 1, 0, 1).findViewById<View>(R.id.tvAppNotFound).isVisible)
        // A step-7 row first shown for a task six steps in hides llMainInfo when rebound to a task
        // only one step in.
        assertFalse(rowBoundTo(subtasks, 7, 2, 3).findViewById<View>(R.id.llMainInfo).isVisible)
    }

    @Test
    fun countdownOfARowReboundToAnotherStepStopsAndLeavesItsStatusAlone() {
        install("com.example.stepcounter")
        val hour = 3_600_000L
        // For steps 3, 6 and 8, one row is bound first to a task whose step began the given number
        // of hours ago, then to a copy with that step done and under review.
        for ((index, waited) in listOf(3 to 1 * hour, 6 to 50 * hour, 8 to 122 * hour)) {
            val current = Task(appPackage = "com.example.stepcounter", subtaskDoneIndex = index - 1,
                timeSubTaskStarted = Extensions.appTime() - waited, subtaskReward = List(8) { 0.2f })
            val done = current.copy(subtaskDoneIndex = index, reviewStatus = ReviewStatus.IN_REVIEW.v)
            val subtasks = SubtasksAdapter {}.apply { submitList(listOf(current, done).map { Subtask(it, index, AppConfig()) }) }
            rowBoundTo(subtasks, index, 0, 1)
            runFor(1500)
            // The countdown started by the first binding must not write to the second item, so its
            // review status is still IN_REVIEW after 1.5 s.
            assertEquals(ReviewStatus.IN_REVIEW.v, done.reviewStatus)
        }
    }

    @Test
    fun countdownStopsWhenTheSubtasksScreenCloses() {
        install("com.example.stepcounter")
        // Task 2 is on its sixth step, begun 50 hours ago, so that step's row shows a countdown.
        Backend.editTask(USER_ID, 2) { subtaskDoneIndex = 5; timeSubTaskStarted = System.currentTimeMillis() - 50 * 3_600_000L }
        main = startMainActivity()
        val subtasks = openTask(R.id.rvTasks, 3, 1)
        // Scrolling makes the row of step 6, at position 5, get bound.
        subtasks.scrollToPosition(5)
        waitFor("the countdown") { subtasks.findViewHolderForAdapterPosition(5) != null }
        val countdown = subtasks.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<TextView>(R.id.tvTimeCurrent)

        main.findViewById<View>(R.id.ibBack).performClick()
        waitFor("the task list") { main.findViewById<View?>(R.id.rvTasks) != null }
        val shown = countdown.text.toString()
        // After leaving the screen, the captured text must stay the same for 2.5 seconds.
        runFor(2500)
        assertEquals(shown, countdown.text.toString())
    }

    @Test
    fun errorIsShownOnceAndNotAgainWhenTheScreenIsMadeAnew() {
        install("com.example.notesplus")
        // Kept as a controller so the activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // The config has to be loaded before the step is tapped.
        waitFor("the app config") { main.appConfig != null }
        val subtasks = openTask(R.id.rvTasks, 3, 0)
        // Both are functions, so each call finds the fragments of the current activity, which
        // recreate replaces.
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as SubtasksFragment
        fun noInternetDialog() = screen().childFragmentManager.fragments.filterIsInstance<NoInternetDialog>().firstOrNull()
        Backend.stop()
        subtaskButton(subtasks, 1).performClick()
        waitFor("the no-internet dialog") { noInternetDialog()?.dialog?.isShowing == true }
        Backend.start()
        noInternetDialog()!!.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        waitFor("the dialog to close") { noInternetDialog() == null }

        // Recreating restores the subtasks screen; the error from before must not bring the dialog
        // back.
        main = controller.recreate().get()
        waitFor("the subtasks again") { main.findViewById<RecyclerView?>(R.id.rvSubtasks)?.childCount ?: 0 > 0 }
        runFor(500)
        assertNull(noInternetDialog())
    }
}
