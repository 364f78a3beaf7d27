/*
 * Keeps a single process-wide counter that a background coroutine advances by one second each
 * second. start seeds the counter and launches the ticker, and stop ends it.
 */
package com.velraria.writer.fit.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Time {
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job)
    var tickerJob: Job? = null
    var time = 0L
    var isRunning = false

    fun start(initTime: Long) {
        time = initTime
        // A second start stops the running ticker and re-enters start. The recursive call sets
        // isRunning again, so the block below is skipped here.
        if (isRunning) {
            stop()
            start(initTime)
        }

        if (!isRunning) {
            isRunning = true
            tickerJob = scope.launch {
                while (isRunning) {
                    // The counter grows before the first delay, so start(0) reads 1000 right away.
                    time += 1000
                    delay(1000)
                }
            }
        }
    }

    fun stop() {
        isRunning = false
        tickerJob?.cancel()
    }
}
