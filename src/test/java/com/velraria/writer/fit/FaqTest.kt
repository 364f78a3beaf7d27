/*
 * Opens the FAQ from the main screen's ibFaq button and checks its list: six rows, each numbered
 * with a title, the toolbar hidden, and a tap adding the description to the tapped row only.
 */
package com.velraria.writer.fit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun faqListsSixQuestionsAndExpandsTheTappedOne() {
        signedInUser()
        val main = startMainActivity()
        main.findViewById<View>(R.id.ibFaq).performClick()
        waitFor("the FAQ") { main.findViewById<RecyclerView?>(R.id.rvFaq) != null }

        val rows = main.findViewById<RecyclerView>(R.id.rvFaq).rows(6)
        assertEquals(listOf("2.", app.getString(R.string.faq_title_2)), rows[1].texts())
        assertFalse(main.findViewById<View>(R.id.llToolbar).isShown)
        rows[1].performClick()
        assertEquals(listOf("2.", app.getString(R.string.faq_title_2), app.getString(R.string.faq_desc_2)), rows[1].texts())
        // Every row other than the second still shows just its number and title, so expanding one
        // row leaves the rest collapsed.
        assertTrue(rows.filterIndexed { i, _ -> i != 1 }.all { it.texts().size == 2 })
    }
}
