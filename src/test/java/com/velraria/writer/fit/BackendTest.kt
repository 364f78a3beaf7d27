/*
 * Registers a user through TutorialViewModel, then reads that user back through ProfileViewModel,
 * both taken from one ViewModelProvider on a started LaunchActivity. The callback flag gates the
 * second half, so profile.init runs only after registration has reported back; the new user is
 * expected to start with a balance of 1.5.
 */
package com.velraria.writer.fit

import androidx.lifecycle.ViewModelProvider
import com.velraria.writer.fit.ui.activity.LaunchActivity
import com.velraria.writer.fit.viewmodel.ProfileViewModel
import com.velraria.writer.fit.viewmodel.TutorialViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Test
    fun registeredUserIsReadBackThroughUserRepository() {
        freshBackend()
        val viewModels = ViewModelProvider(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        var created = false
        viewModels[TutorialViewModel::class.java]
            .createUser(USER_ID, "token", "Ann", EMAIL, "", "DE", "") { created = true }
        waitFor("registration") { created }

        val profile = viewModels[ProfileViewModel::class.java]
        profile.init(USER_ID)
        waitFor("the user") { profile.user.value != null }
        assertEquals(EMAIL, profile.user.value!!.email)
        assertEquals(1.5f, profile.user.value!!.balance)
    }
}
