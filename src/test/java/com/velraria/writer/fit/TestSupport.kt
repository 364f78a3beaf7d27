package com.velraria.writer.fit

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.velraria.writer.fit.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Base64

val app: App get() = RuntimeEnvironment.getApplication() as App

/** The backend stand-in, running for the whole test JVM, with no users yet. */
fun freshBackend() {
    Backend.start()
    Backend.reset()
}

/** Runs the main looper for a while, its clock kept in step with real time. */
fun runFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Runs the main looper, its clock kept in step with real time, until the condition holds. */
fun waitFor(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(20)
    }
}

const val EMAIL = "ann@example.com"
val USER_ID: String = Base64.getEncoder().encodeToString(EMAIL.toByteArray())

/** The state a finished tutorial leaves: Ann known to the backend, her id stored, usage access granted. */
fun signedInUser(balance: Float = 1.5f) {
    freshBackend()
    Backend.register(USER_ID, "Ann", EMAIL, balance = balance)
    app.getSharedPreferences("sfhgdfhg", 0).edit()
        .putString("USER_ID", USER_ID).putBoolean("TUTORIAL_FINISHED", true).commit()
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** MainActivity as the splash screen starts it, once the app config has arrived. */
fun startMainActivity(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor("the app config") { main.appConfig != null }
    return main
}

/** The texts of the visible text views in this view and below, in layout order. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The rows a recycler view shows, once it shows the given number of them. */
fun RecyclerView.rows(count: Int): List<View> {
    waitFor("$count rows") { childCount == count }
    return (0 until childCount).map { getChildAt(it) }
}
