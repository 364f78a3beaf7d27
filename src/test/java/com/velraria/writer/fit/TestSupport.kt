package com.velraria.writer.fit

import android.os.Looper
import backend.Backend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
