/*
 * Exercises the profile tab and the withdraw screen in MainActivity for a signed-in user with a
 * chosen balance: the balance and the progress toward the minimum withdrawal, the history list,
 * withdrawals that pass or fail the amount checks, the commission and the amount field's input
 * rules. Tests reach their screen through openProfile and openWithdraw and read views through
 * view, which waits until the view is shown. Backend calls change the user's data directly to set
 * up the history.
 */
package com.velraria.writer.fit

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velraria.writer.fit.Extensions.shareText
import com.velraria.writer.fit.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var main: MainActivity

    /** A view of the screen the navigation host shows (the toolbar has its own tvBalance). */
    private fun <T : View> view(id: Int): T {
        val screen = main.findViewById<View>(R.id.nav_host_fragment_activity_main)
        // Waiting for isShown means a view that exists but is hidden does not satisfy the lookup.
        waitFor("the view") { screen.findViewById<View?>(id)?.isShown == true }
        return screen.findViewById(id)
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun destination() = main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun openProfile(balance: Float) {
        signedInUser(balance)
        main = startMainActivity()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // The expected name in tvName marks that the profile has loaded the user.
        waitFor("the user") { main.findViewById<TextView?>(R.id.tvName)?.text == "Ann" }
    }

    private fun openWithdraw() {
        // The button must be enabled before the tap, and the withdraw screen is expected to
        // prefill the amount.
        waitFor("the withdraw button") { view<View>(R.id.btnWithdraw).isEnabled }
        view<View>(R.id.btnWithdraw).performClick()
        waitFor("the amount") { main.findViewById<TextView?>(R.id.etSumToWithdraw)?.text?.isNotEmpty() == true }
    }

    private fun enter(address: String, amount: String) {
        view<EditText>(R.id.etInputAddress).setText(address)
        view<EditText>(R.id.etSumToWithdraw).setText(amount)
    }

    @Test
    fun profileShowsTheUserAndTheProgressTowardTheMinimumWithdrawal() {
        openProfile(balance = 10f)

        assertEquals("Balance: 10.00$", text(R.id.tvBalance))
        // With a balance of 10 the bar reads 20, that is 10 out of the 50.00 shown here: 10 / 50 ×
        // 100 = 20.
        assertEquals("50.00$", text(R.id.tvBalanceToWithdraw))
        assertEquals(20, view<LinearProgressIndicator>(R.id.progressBalance).progress)
    }

    @Test
    fun validWithdrawalLowersTheBalanceAndAppearsInTheHistoryAsNew() {
        openProfile(balance = 60f)
        openWithdraw()
        assertEquals("Coinbase", text(R.id.tvWithdrawSystemName))
        // 55 is at least the 50 minimum and within the balance of 60, so it passes; 60 − 55 leaves
        // the 5.00 balance checked below.
        enter("bc1-address", "55")
        view<View>(R.id.btnWithdraw).performClick()

        waitFor("the profile again") { destination() == R.id.navigation_profile }
        waitFor("the new balance") { text(R.id.tvBalance) == "Balance: 5.00$" }
        view<View>(R.id.tvWithdrawalHistory).performClick()
        val history = view<RecyclerView>(R.id.rvHistory).rows(1)
        // The first text of the row is dropped; the amount and the In progress state are what is
        // checked.
        assertEquals(listOf("55.0 $", "In progress"), history[0].texts().drop(1))
        // The address used is remembered in preferences under USER_WALLET.
        assertEquals("bc1-address", app.getSharedPreferences("sfhgdfhg", 0).getString("USER_WALLET", null))
    }

    @Test
    fun historyListsWithdrawalsNewestFirst() {
        openProfile(balance = 100f)
        // Two withdrawals made on the backend after the profile opened; the history must list the
        // later one, 20, first.
        Backend.withdraw(USER_ID, 50f, "first")
        Backend.withdraw(USER_ID, 20f, "second")
        view<View>(R.id.tvWithdrawalHistory).performClick()

        val rows = view<RecyclerView>(R.id.rvHistory).rows(2)
        assertEquals(listOf("20.0 $", "50.0 $"), rows.map { it.texts()[1] })
        assertFalse(main.findViewById<View>(R.id.tvEmptyHistory).isShown)
    }

    @Test
    fun historyWithoutWithdrawalsShowsTheEmptyText() {
        openProfile(balance = 1.5f)
        view<View>(R.id.tvWithdrawalHistory).performClick()

        waitFor("the empty text") { main.findViewById<View?>(R.id.tvEmptyHistory)?.isShown == true }
        assertFalse(main.findViewById<View>(R.id.rvHistory).isShown)
    }

    @Test
    fun amountBelowTheMinimumOrAboveTheBalanceShowsTheDialogAndSendsNothing() {
        openProfile(balance = 60f)
        openWithdraw()
        // 49 is under the minimum and 61 over the balance of 60; both get the same not_enough
        // dialog.
        for (amount in listOf("49", "61")) {
            enter("bc1-address", amount)
            view<View>(R.id.btnWithdraw).performClick()
            waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(app.getString(R.string.not_enough),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescription).text.toString())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        }
        runFor(500)
        // The screen stays on the withdraw destination and the backend balance is untouched.
        assertEquals(R.id.navigation_withdraw, destination())
        assertEquals(60f, Backend.user(USER_ID)!!.balance)
    }

    @Test
    fun withdrawButtonWaitsForAnAddress() {
        openProfile(balance = 60f)
        openWithdraw()
        assertFalse(view<View>(R.id.btnWithdraw).isEnabled)

        view<EditText>(R.id.etInputAddress).setText("bc1-address")
        assertTrue(view<View>(R.id.btnWithdraw).isEnabled)
    }

    @Test
    fun amountReceivedIsTheSumLessTheFivePercentCommission() {
        openProfile(balance = 60f)
        openWithdraw()
        view<EditText>(R.id.etSumToWithdraw).setText("40")

        // With a 5% commission, 40 − 40 × 0.05 = 38.
        assertEquals("You get: 38.00$", text(R.id.tvWithdrawAmount))
    }

    @Test
    fun typingOverTheWholeAmountReplacesItAndAboveTheMaximumIsRefused() {
        openProfile(balance = 60f)
        openWithdraw()
        val amount = view<EditText>(R.id.etSumToWithdraw)
        amount.setText("9000")
        // Replacing all of 9000 with 5 must leave exactly 5.
        amount.text.replace(0, amount.length(), "5")
        assertEquals("5", amount.text.toString())

        // Inserting after the 5 would make 500000; the field keeps 5, so that value is refused.
        amount.text.insert(1, "00000")
        assertEquals("5", amount.text.toString())
    }

    @Test
    fun sharedTextIsTheMessageOfTheShare() {
        signedInUser()
        main = startMainActivity()
        val chat = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.chat"; name = "Share" } }
        // Registers an app that handles text/plain ACTION_SEND, so the share has a target to
        // resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), chat)

        main.shareText("Earn with me")
        assertEquals("Earn with me", shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun selectedBtcWalletIsCarriedIntoTheWithdrawScreen() {
        openProfile(balance = 60f)
        // Tapping llBtc selects it and deselects the other option, whose system name the withdraw
        // screen shows otherwise.
        view<View>(R.id.llBtc).performClick()
        assertTrue(view<View>(R.id.llBtc).isSelected)
        assertFalse(view<View>(R.id.llCoinbase).isSelected)
        openWithdraw()

        assertEquals("BTC wallet", text(R.id.tvWithdrawSystemName))
    }
}
