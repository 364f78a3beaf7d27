/*
 * Checks the update flow in MainActivity when the backend reports app version 1.1: the new-version
 * dialog appears, and Download is refused both for an APK without the app's signature and for one
 * the backend lacks. The backend serves APKs from a temporary folder, and the public downloads
 * folder is emptied before each test so file counts start from zero. A version of 1.0 shows no
 * dialog, and denying storage leads the user to the app's settings.
 */
package com.velraria.writer.fit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.Backend
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.dialog.NewVersionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewVersionTest {

    @get:Rule
    val apks = TemporaryFolder()

    private lateinit var main: MainActivity
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun newerVersionOnTheBackend() {
        signedInUser()
        // Differs from the app's own version, which the same-version test treats as 1.0.
        Backend.appConfig.appVer = "1.1"
        Backend.apkDir = apks.root
        downloads.deleteRecursively()
        downloads.mkdirs()
    }

    private fun newVersionDialog() = main.supportFragmentManager.fragments.filterIsInstance<NewVersionDialog>().firstOrNull()

    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    /** Taps Download and waits for the refusal: the error toast, then the dialog shown again. */
    private fun downloadIsRefused() {
        newVersionDialog()!!.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "Error downloading new Writer Fit version" }
        waitFor("the dialog again") { newVersionDialog()?.dialog?.isShowing == true }
        // Drains every activity started so far; none of them may be an APK install, recognised by
        // its MIME type.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.type == "application/vnd.android.package-archive" })
    }

    @Test
    fun differingVersionShowsTheDialogAndAnApkWithAnotherSignatureIsRefused() {
        // A real file under the expected name but not an APK signed like the app, so it reaches
        // downloads and is then refused.
        File("target/android/resources.ap_").copyTo(File(apks.root, "app_1_1.apk"))
        grantStorage()
        main = startMainActivity()
        waitFor("the new-version dialog") { newVersionDialog()?.dialog?.isShowing == true }

        downloadIsRefused()
        // The refused file stays in downloads: exactly one entry starting with app_.
        assertEquals(1, downloads.listFiles()!!.count { it.name.startsWith("app_") })
    }

    @Test
    fun missingApkIsRefused() {
        grantStorage()
        main = startMainActivity()
        waitFor("the new-version dialog") { newVersionDialog()?.dialog?.isShowing == true }

        downloadIsRefused()
        // With no APK on the backend, nothing is written to downloads.
        assertTrue(downloads.listFiles()!!.none { it.name.startsWith("app_") })
    }

    @Test
    fun sameVersionShowsNoDialog() {
        Backend.appConfig.appVer = "1.0"
        main = startMainActivity()
        runFor(500)

        assertNull(newVersionDialog())
    }

    @Test
    fun instantDenialOfStorageShowsTheSettingsDialog() {
        // No storage permission is granted here, so Download has to ask for it.
        main = startMainActivity()
        waitFor("the new-version dialog") { newVersionDialog()?.dialog?.isShowing == true }
        newVersionDialog()!!.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        val requested = shadowOf(main).lastRequestedPermission
        // The request code the activity uses for this request; the denial below is passed back
        // with the same code.
        assertEquals(923, requested.requestCode)

        // Every requested permission is answered as denied in one call, as if the user refused at
        // once.
        @Suppress("DEPRECATION")
        main.onRequestPermissionsResult(923, requested.requestedPermissions,
            IntArray(requested.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor("the settings dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescription) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.give_storage_permission), dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
