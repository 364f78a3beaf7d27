package com.velraria.writer.fit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.velraria.writer.fit.ui.activity.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app on its host here, Robolectric, beside the backend stand-in: the app from its
 * manifest, then LaunchActivity as the launcher starts it, and each activity of the app that it
 * starts in turn. The main looper runs for a few seconds, then the texts on screen are printed and
 * the screen is saved as target/screen.png.
 *
 * With -Dstart.user=<e-mail> the device is as a finished tutorial leaves it: the stand-in knows the
 * user and the app's preferences hold its id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.user")?.let { email ->
            val userId = Base64.encodeToString(email.toByteArray(), Base64.NO_WRAP)
            Backend.register(userId, email.substringBefore('@'), email)
            app.getSharedPreferences("sfhgdfhg", 0).edit()
                .putString("USER_ID", userId).putBoolean("TUTORIAL_FINISHED", true).commit()
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, LaunchActivity::class.java.name)
        var activity: Activity = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            generateSequence { shadowOf(app).nextStartedActivity }
                .filter { it.component?.packageName == app.packageName }
                .forEach { started ->
                    val type = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
                    activity = Robolectric.buildActivity(type, started).setup().get()
                }
        }

        val screen = activity.window.decorView
        println("Texts on screen:")
        printTexts(screen)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
