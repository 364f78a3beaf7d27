/*
 * Checks what LaunchActivity does on a launcher start: with no tutorial flag it shows the
 * tutorial's first page, and with TUTORIAL_FINISHED set it finishes and starts MainActivity. The
 * second test builds MainActivity from the very intent LaunchActivity started, so the bottom
 * navigation is checked on the screen that launch leads to.
 */
package com.velraria.writer.fit

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velraria.writer.fit.ui.activity.LaunchActivity
import com.velraria.writer.fit.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, LaunchActivity::class.java.name)

    @Test
    fun firstStartShowsTheTutorialsFirstPage() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, launcherIntent()).setup().get()
        // Runs the work posted to the main looper, so the pager and its first page are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager2>(R.id.vpTutorial)
        assertEquals(0, pager.currentItem)
        assertEquals(app.getString(R.string.tut_title_0), activity.findViewById<android.widget.TextView>(R.id.tvText).text.toString())
    }

    @Test
    fun laterStartOpensMainActivityWithBottomNavigation() {
        // commit writes the flag synchronously, so it is already set when LaunchActivity reads it.
        app.getSharedPreferences("sfhgdfhg", 0).edit().putBoolean("TUTORIAL_FINISHED", true).commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcherIntent()).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(launch.get().isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, nav.visibility)
        // The tasks tab is the one selected when MainActivity opens.
        assertEquals(R.id.navigation_tasks, nav.selectedItemId)
    }
}
