/*
 * Fills one row of the subtask list for the review step: the reward label, the title, the styling
 * for done, current and upcoming rows, and a hidden info block. bind compares subtask.index
 * (1-based) with task.subtaskDoneIndex to pick the row's state. Only the current row, and only
 * when isAppInstalled accepts the task's appPackage, calls bindByReviewStatus. That method fills
 * in the keywords, the optional predefined text, the copy handlers and the status messages. Both
 * methods write into the same binding, so values bind sets first, such as the reward text, are
 * read later by bindByReviewStatus.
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
import com.velraria.writer.fit.databinding.ItemSubtask7Binding

class Subtask7ViewHolder(private var binding: ItemSubtask7Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subtask: Subtask, onSubtaskClick: ((Subtask) -> Unit)) {
        with(binding) {
            // subtaskReward is read with a 1-based index, so index 7 reads element 6, and the text
            // gets a trailing "$".
            tvSubtaskReward.text = "${subtask.task.subtaskReward[subtask.index - 1].stringify()}$"

            tvSubtaskTitle.text = tvSubtaskTitle.context.getString(R.string.subtask_title_7)
            tvSubtaskDescription.text = tvSubtaskTitle.context.getString(R.string.subtask_desc_7)

            // The info block is hidden up front so a recycled holder never keeps a previous row's
            // expanded block; only the current row shows it again.
            llMainInfo.makeGone()
            // The current row is the one right after the last finished one: with subtaskDoneIndex
            // 6, only index 7 passes.
            if (subtask.task.subtaskDoneIndex + 1 == subtask.index) {
                // subtaskDoneIndex must also be below the reward list size, so the info block
                // stays hidden once the done count reaches the number of rewards.
                if (tvStatus.context.isAppInstalled(subtask.task.appPackage) && subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size) {
                    bindByReviewStatus(subtask)
                    llMainInfo.makeVisible()
                }
            }

            // This branch styles finished rows and the current row: with subtaskDoneIndex 6,
            // indexes 1 to 7 get the blue title and the white reward chip.
            if (subtask.task.subtaskDoneIndex + 1 >= subtask.index) {
                ivDone.makeVisible()
                llTitle.setBackgroundColor(llTitle.context.getColor(R.color._415ef8))
                tvSubtaskReward.setTextColor(binding.root.context.getColor(R.color._415ef8))
                tvSubtaskReward.setBackgroundResource(R.drawable.bg_white_24)
            } else {
                ivDone.makeGone()
                tvSubtaskReward.setTextColor(binding.root.context.getColor(R.color.white))
                // The background is cleared because a recycled holder may still carry bg_white_24
                // from a finished row.
                tvSubtaskReward.background = null

                if (subtask.task.subtaskDoneIndex < subtask.index - 1) llTitle.setBackgroundColor(llTitle.context.getColor(R.color._b3bffc))
            }

            // This runs after the branch above and replaces its ivDone visibility with doneIndex
            // >= index. With doneIndex 6, row 6 gets true and the current row 7 gets false.
            ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)

            // The listener is set again on every bind, so the click passes the subtask from the
            // latest bind.
            btnOpen.setOnClickListener { onSubtaskClick(subtask) }
        }
    }

    /**
     * Fills the info block of the current row from the task's review data. The status branches
     * first set the button, the description and the status line. The shared rejected layout is
     * then applied, and the tries check runs last, so it overrides both.
     */
    private fun bindByReviewStatus(subtask: Subtask) {
        with(binding) {
            // Both branches set the same description; they differ only in showing the predefined
            // text with its copy button or the llNoPredef block.
            if (subtask.task.predefReviewText.isNotEmpty()) {
                flPredef.makeVisible()
                tvTextPredef.text = subtask.task.predefReviewText
                llNoPredef.makeGone()

                tvSubtaskDescription.text = tvSubtaskDescription.context.getString(R.string.subtask_desc_7)
            } else {
                flPredef.makeGone()
                llNoPredef.makeVisible()

                tvSubtaskDescription.text = tvSubtaskDescription.context.getString(R.string.subtask_desc_7)
            }

            tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))

            btnOpen.setCompoundDrawables(null, null, null, null)
            tvReviewKeyword1.text = subtask.task.reviewKeyword1
            tvReviewKeyword2.text = subtask.task.reviewKeyword2
            tvReviewKeyword3.text = subtask.task.reviewKeyword3

            // The status text and color come from the task. The rejected branches below add
            // msgtouserWhenRejected to this text.
            tvStatus.text = tvStatus.context.getString(subtask.task.statusText())
            tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))

            // Two rejection statuses share one layout, so they only set this flag, and the layout
            // is applied once after the chain.
            var isRejected = false

            // Each copy handler reads the view's text at click time, not the task field, so it
            // copies whatever text is on screen.
            tvReviewKeyword1.setOnClickListener {
                binding.root.context.copy(tvReviewKeyword1.text.toString())
            }
            tvReviewKeyword2.setOnClickListener {
                binding.root.context.copy(tvReviewKeyword2.text.toString())
            }
            tvReviewKeyword3.setOnClickListener {
                binding.root.context.copy(tvReviewKeyword3.text.toString())
            }
            ibCopyPredef.setOnClickListener {
                binding.root.context.copy(tvTextPredef.text.toString())
            }

            // Statuses are compared by their v values. If a status matches no branch, btnOpen and
            // tvStatusDescription keep whatever an earlier bind of this holder left.
            if (subtask.task.reviewStatus == ReviewStatus.NEW.v) {
                btnOpen.text = btnOpen.context.getString(R.string.leave_feedback)
                btnOpen.makeVisible()
                tvStatusDescription.makeGone()
            } else if (subtask.task.reviewStatus == ReviewStatus.IN_PARSER_WORK.v
                || subtask.task.reviewStatus == ReviewStatus.IN_REVIEW.v
            ) {
                btnOpen.text = btnOpen.context.getString(R.string.leave_feedback)
                btnOpen.makeGone()
                tvStatusDescription.makeVisible()
                // The background is cleared so a red bg_red_24 from an earlier rejected bind does
                // not stay on the checking message.
                tvStatusDescription.background = null
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.we_are_checking_your_review)
            } else if (subtask.task.reviewStatus == ReviewStatus.APPROVED.v) {
                // The label reuses tvSubtaskReward.text, which bind sets before calling this
                // method, so it reads like "Get your" followed by the reward, such as "12$".
                btnOpen.text = btnOpen.context.getString(R.string.get_your) + " ${tvSubtaskReward.text}"
                btnOpen.makeVisible()
                tvStatusDescription.makeGone()
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_KEYWORDS.v) {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_no_keywords)
                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)

                tvStatus.text = tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_REVIEW.v) {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_no_review)
                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)

                tvStatus.text = tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_MARK.v) {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text =
                    tvStatusDescription.context.getString(R.string.rewrite_review_5_stars)
                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)

                tvStatus.text = tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_REVIEW.v) {
                isRejected = true
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED.v) {
                isRejected = true
            }

            if (isRejected) {
                tvStatusDescription.makeVisible()
                tvStatusDescription.setBackgroundResource(R.drawable.bg_red_24)
                tvStatusDescription.text = tvStatusDescription.context.getString(R.string.rewrite_review_better)
                btnOpen.makeVisible()
                btnOpen.setText(R.string.rewrite_review)

                tvStatus.text = tvStatus.context.getString(R.string.rejected) + ". " + subtask.task.msgtouserWhenRejected
            }

            // No tries left: hide the actions and show the final rejection
            if (subtask.task.tries >= 3) {
                tvStatusDescription.makeGone()
                btnOpen.makeGone()

                // This runs last, so with tries at 3 or more it overrides every status branch,
                // including APPROVED, and hides the button even there.
                tvStatus.text = tvStatus.context.getString(R.string.rejected_tries)
                tvStatus.setTextColor(tvStatus.context.getColor(R.color._b3261e))
            }
        }

    }

}
