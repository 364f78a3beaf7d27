/*
 * Starts MainActivity with the backend stopped, so the tasks screen shows its no-internet dialog.
 * With the backend back, Retry loads three tasks, and a round trip through a task's subtasks
 * returns to the list without the dialog appearing again.
 */
package com.velraria.writer.fit

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.ui.tasks.TasksFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.velraria.writer.fit.ui.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {

    @Test
    fun screenShowsTheDialogWhileTheBackendIsDownAndItsRetryLoadsOnceItIsBack() {
        signedInUser()
        Backend.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // A lambda rather than a value: navigating back puts a new TasksFragment in the host, and
        // each call looks up the one currently shown.
        val tasks = { host.childFragmentManager.primaryNavigationFragment as TasksFragment }
        // The dialog lives in the screen's child fragment manager, not in the activity's.
        fun Fragment.noInternetDialog() = childFragmentManager.fragments.filterIsInstance<NoInternetDialog>().firstOrNull()
        waitFor("the no-internet dialog") { tasks().noInternetDialog()?.dialog?.isShowing == true }

        Backend.start()
        tasks().noInternetDialog()!!.dialog!!.findViewById<android.view.View>(R.id.btnOk).performClick()
        main.findViewById<RecyclerView>(R.id.rvTasks).rows(3)[0].performClick()
        waitFor("the subtasks") { main.findViewById<RecyclerView?>(R.id.rvSubtasks) != null }
        main.findViewById<android.view.View>(R.id.ibBack).performClick()
        waitFor("the task list again") { main.findViewById<RecyclerView?>(R.id.rvTasks)?.childCount == 3 }
        // Gives a late dialog time to appear before checking that there is none.
        runFor(500)
        assertNull(tasks().noInternetDialog())
    }
}
