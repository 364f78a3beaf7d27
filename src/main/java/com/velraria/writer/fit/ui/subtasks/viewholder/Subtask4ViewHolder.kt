/*
 * Binds one row of a task's subtask list: it shows the subtask's reward, lets the three review
 * keywords be copied, and picks the header styling. `bind` compares the subtask's index (starting
 * at 1) with `subtask.task.subtaskDoneIndex`. It calls `bindByReviewStatus` to fill in the status
 * text, description and action button only for the next subtask due, and only if the task's app is
 * installed. Taps on the action button go back to the caller through `onSubtaskClick`. Because
 * rows are recycled, most steps set both the visible and the hidden state, so no stale values
 * remain.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.copy
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask4Binding

class Subtask4ViewHolder(private val binding: ItemSubtask4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(subtask: Subtask, onSubtaskClick: (subtask: Subtask) -> Unit) = with(binding) {
        // The index starts at 1, so index 1 reads `subtaskReward[0]`. An index of 0, or one past
        // the list size, throws.
        tvSubtaskReward.text =
            subtask.task.subtaskReward[subtask.index - 1].stringify() + "\$"

        // Each keyword label copies its own shown text through the context's `copy` extension.
        tvReviewKeyword1.setOnClickListener {
            root.context.copy(tvReviewKeyword1.text.toString())
        }
        tvReviewKeyword2.setOnClickListener {
            root.context.copy(tvReviewKeyword2.text.toString())
        }
        tvReviewKeyword3.setOnClickListener {
            root.context.copy(tvReviewKeyword3.text.toString())
        }

        // The detail block is hidden unless this row is the next one to do, the app is installed,
        // and not every reward has been used. For example, with `subtaskDoneIndex` 1, only index 2
        // can qualify, and only if 1 is less than the reward count.
        if (
            (subtask.task.subtaskDoneIndex + 1 != subtask.index) ||
            (!tvStatus.context.isAppInstalled(subtask.task.appPackage)) ||
            subtask.task.subtaskDoneIndex >= subtask.task.subtaskReward.size
        ) llMainInfo.makeGone() else {
            bindByReviewStatus(subtask)

            llMainInfo.makeVisible()
        }

        // Rows with an index up to `subtaskDoneIndex` + 1, meaning earlier rows plus the current
        // one, get the blue header and a white reward pill. With `subtaskDoneIndex` 1, that is
        // indexes 1 and 2.
        if (subtask.task.subtaskDoneIndex + 1 >= subtask.index) {
            ivDone.makeVisible()
            llTitle.setBackgroundColor(llTitle.context.getColor(R.color._415ef8))
            tvSubtaskReward.setTextColor(root.context.getColor(R.color._415ef8))
            tvSubtaskReward.setBackgroundResource(R.drawable.bg_white_24)
        } else {
            ivDone.makeGone()
            tvSubtaskReward.setTextColor(root.context.getColor(R.color.white))
            tvSubtaskReward.background = null
            if (subtask.task.subtaskDoneIndex < subtask.index - 1)
                // Later rows get the lighter header color.
                llTitle.setBackgroundColor(llTitle.context.getColor(R.color._b3bffc))
        }
        // This runs after both branches with the test `subtaskDoneIndex >= index`. With
        // `subtaskDoneIndex` 1, it holds for index 1 but not for index 2.
        ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)

        // The listener is set again on every bind, so a recycled holder reports the subtask it
        // currently shows.
        btnOpen.setOnClickListener { onSubtaskClick.invoke(subtask) }
    }

    /**
     * Runs only for the current subtask. It fills the keywords and the default status, then
     * adjusts the views by `reviewStatus`. The tries check at the end overrides everything above
     * it.
     */
    private fun bindByReviewStatus(subtask: Subtask) = with(binding) {
        tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))

        // Removes any compound drawables left on the button.
        btnOpen.setCompoundDrawables(null, null, null, null)
        tvReviewKeyword1.text = subtask.task.reviewKeyword1
        tvReviewKeyword2.text = subtask.task.reviewKeyword2
        tvReviewKeyword3.text = subtask.task.reviewKeyword3
        tvStatus.text = tvStatus.context.getString(subtask.task.statusText())
        tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))

        // Compares the raw status against each `ReviewStatus` value's `v`. A status that matches
        // none keeps the button and description from this view's previous bind.
        when (subtask.task.reviewStatus) {
            ReviewStatus.NEW.v -> {
                btnOpen.text = btnOpen.context.getString(R.string.leave_feedback)

                btnOpen.makeVisible()
                tvStatusDescription.makeGone()
            }

            ReviewStatus.IN_PARSER_WORK.v, ReviewStatus.IN_REVIEW.v -> {
                btnOpen.text = btnOpen.context.getString(R.string.leave_feedback)

                btnOpen.makeGone()
                tvStatusDescription.makeVisible()
                tvStatusDescription.background = null
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.we_are_checking_your_review)
            }

            ReviewStatus.APPROVED.v -> {
                // Reuses `tvSubtaskReward`, which `bind` has already filled before calling this
                // method.
                btnOpen.text = btnOpen.context.getString(R.string.get_your) + " " +
                        tvSubtaskReward.text

                btnOpen.makeVisible()
                tvStatusDescription.makeGone()
            }

            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED.v -> {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_better)

                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)
                tvStatus.text =
                    tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            }

            ReviewStatus.REJECTED_BAD_MARK.v -> {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_5_stars)

                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)
                tvStatus.text =
                    tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            }

            ReviewStatus.REJECTED_NO_REVIEW.v -> {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_no_review)

                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)
                tvStatus.text =
                    tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            }

            ReviewStatus.REJECTED_NO_KEYWORDS.v -> {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_no_keywords)

                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)
                tvStatus.text =
                    tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            }
        }

        // Three or more tries overrides whatever the `when` chose: the description and button are
        // hidden, and the status turns red.
        if (subtask.task.tries >= 3) {
            tvStatusDescription.makeGone()
            btnOpen.makeGone()
            tvStatus.text = tvStatus.context.getString(R.string.rejected_tries)
            tvStatus.setTextColor(tvStatus.context.getColor(R.color._b3261e))
        }
    }
}
