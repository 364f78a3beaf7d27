/*
 * Drives the whole tutorial in LaunchActivity through its ViewPager2 on a fresh backend: three
 * intro pages, sign-in on page 3, then pages 4 to 6, where the click from 5 to 6 registers the
 * user and the last click opens MainActivity. Google accounts are added to AccountManager and the
 * account chooser is answered through the activity shadow, while grantEverything supplies the
 * permissions, GPS fix, geocoded country and usage access the later pages need. Pages are reached
 * only through clickNextTo, which waits for the pager to arrive before the next tap.
 */
package com.velraria.writer.fit

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.velraria.writer.fit.ui.activity.LaunchActivity
import com.velraria.writer.fit.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {

    private lateinit var activity: LaunchActivity
    /**
     * A getter, so each access finds the pager in the current view tree.
     */
    private val pager get() = activity.findViewById<ViewPager2>(R.id.vpTutorial)

    @Before
    fun startTheApp() {
        freshBackend()
        activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        waitFor("the tutorial") { activity.findViewById<View?>(R.id.vpTutorial) != null }
    }

    private fun addGoogleAccount(name: String?) {
        // With a null name the account carries no name entry, which is the case the nameless-user
        // test needs.
        val userData = Bundle().apply { name?.let { putString("name", it) } }
        AccountManager.get(app).addAccountExplicitly(Account(EMAIL, "com.google"), null, userData)
    }

    /** Location and usage access granted, GPS on, the device in Germany. */
    private fun grantEverything() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52
            longitude = 13.40
            time = System.currentTimeMillis()
        })
        // DeviceGeocoder answers any location with this country, and registration is expected to
        // store it as the user's country.
        DeviceGeocoder.countryCode = "DE"
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun clickNextTo(page: Int) {
        activity.findViewById<View>(R.id.btnNext).performClick()
        waitFor("page $page") { pager.currentItem == page }
    }

    /** Taps the sign-in button and answers the account chooser with the account the user picks, or none. */
    private fun signIn(pickedAccount: String?) {
        clickNextTo(1); clickNextTo(2); clickNextTo(3)
        waitFor("the sign-in page") { activity.findViewById<View?>(R.id.btnLogin) != null }
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // The sign-in tap started an activity for result; its intent is handed back together with
        // the answer.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val answer = pickedAccount?.let { Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, it) }

        // A picked account comes back as RESULT_OK with its name under KEY_ACCOUNT_NAME; no
        // account comes back as RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(chooser.intent, if (answer != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, answer)
    }

    @Test
    fun firstLaunchRegistersTheUserAndOpensMainActivity() {
        addGoogleAccount("Ann")
        grantEverything()
        signIn(EMAIL)
        waitFor("the location page") { pager.currentItem == 4 }
        clickNextTo(5)
        clickNextTo(6)
        // 1.50$ is the starting balance of the newly registered user.
        waitFor("the reward") { activity.findViewById<TextView?>(R.id.tvRewardValue)?.text == "1.50$" }

        activity.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("Ann", Backend.user(USER_ID)?.name)
        assertEquals("DE", Backend.country(USER_ID))
        // The preferences file in which the app keeps its user id and tutorial flag; mode 0 is
        // MODE_PRIVATE.
        val prefs = app.getSharedPreferences("sfhgdfhg", 0)
        assertEquals(USER_ID, prefs.getString("USER_ID", null))
        assertTrue(prefs.getBoolean("TUTORIAL_FINISHED", false))
    }

    @Test
    fun signInWithoutAGoogleAccountOnTheDeviceStaysOnTheSignInPage() {
        signIn(null)
        // A fixed wait, because the expected outcome is that nothing happens.
        runFor(1_000)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun userWithoutANameIsToldSoAndStaysOnTheSignInPage() {
        addGoogleAccount(null)
        signIn(EMAIL)
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "User haven't name or email" }
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun failedRegistrationShowsTheNoInternetDialogWhoseRetryReturnsToTheUsagePage() {
        addGoogleAccount("Ann")
        grantEverything()
        signIn(EMAIL)
        waitFor("the location page") { pager.currentItem == 4 }
        clickNextTo(5)
        // Stopping the backend before the click from page 5 makes registration fail, so no user is
        // stored.
        Backend.stop()
        activity.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the no-internet dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        assertNull(Backend.user(USER_ID))

        Backend.start()
        // The backend is up again before Retry, so the retry returns to page 5 and the next click
        // reaches page 6.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitFor("page 5") { pager.currentItem == 5 }
        clickNextTo(6)
    }
}
