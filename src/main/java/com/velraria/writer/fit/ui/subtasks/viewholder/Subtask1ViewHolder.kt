/*
 * Binds one step of a multi-step app task into a RecyclerView row by comparing the step's 1-based
 * subtask.index with task.subtaskDoneIndex, the number of finished steps. bind sets the reward
 * label, the keyword copy listeners, the done mark and the title colours. It calls
 * bindByReviewStatus only when the detail block is shown. That method writes reviewStatus onto the
 * task from whether the app's package is installed, then reads it back to pick the status text and
 * button label. A button click hands the subtask to the caller.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions.copy
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask1Binding

class Subtask1ViewHolder(private var binding: ItemSubtask1Binding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(subtask: Subtask, onSubtaskClick: (Subtask) -> Unit) {
        binding.apply {
            // The reward list is 0-based while index is 1-based, so index 1 reads
            // subtaskReward[0]; an index of 0 or above the list size throws.
            tvSubtaskReward.text = "${subtask.task.subtaskReward[subtask.index-1].stringify()}$"

            // Each keyword listener copies the text the view holds when it is tapped, not the
            // value it held at bind time.
            tvKeyword1.setOnClickListener {
                root.context.copy(tvKeyword1.text.toString())
            }

            tvKeyword2.setOnClickListener {
                root.context.copy(tvKeyword2.text.toString())
            }

            tvKeyword3.setOnClickListener {
                root.context.copy(tvKeyword3.text.toString())
            }

            // Main info is shown for the current subtask, or when a started task's app is no longer installed
            if ((subtask.task.subtaskDoneIndex+1 == subtask.index &&
                 subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size) ||
                (subtask.task.subtaskDoneIndex >= 1 && !tvStatus.context.isAppInstalled(subtask.task.appPackage))) {
                // With subtaskDoneIndex 1 and three rewards, only row 2 passes the first clause;
                // rows 1 and 3 get here only through the second clause, when the package is
                // missing.
                bindByReviewStatus(subtask)
                llMainInfo.makeVisible()

                ivLogo.load(subtask.task.appIcon) {
                    placeholder(R.drawable.bg_profile_balance)
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(24f))
                }

                tvAppName.text = subtask.task.appName
                tvDeveloperName.text = subtask.task.appDeveloper

                tvKeyword1.text = subtask.task.findKeyword1
                tvKeyword2.text = subtask.task.findKeyword2
                tvKeyword3.text = subtask.task.findKeyword3
            } else {
                llMainInfo.makeGone()
            }

            // With subtaskDoneIndex 1, rows 1 and 2 take the strong title colour; row 3 fails the
            // check and, since 1 < 2, takes the lighter one.
            if(subtask.task.subtaskDoneIndex+1 >= subtask.index) {
                ivDone.makeVisible()
                llTitle.setBackgroundColor(llTitle.context.getColor(R.color._415ef8))
            } else {
                ivDone.makeGone()
                tvSubtaskReward.setTextColor(root.context.getColor(R.color.white))
                tvSubtaskReward.background = null

                if(subtask.task.subtaskDoneIndex < subtask.index-1) {
                    llTitle.setBackgroundColor(llTitle.context.getColor(R.color._b3bffc))
                }
            }

            // Shown under the same started-but-not-installed condition that lets other rows into
            // the detail block above.
            tvAppNotFound.makeVisible(subtask.task.subtaskDoneIndex >= 1 && !tvStatus.context.isAppInstalled(subtask.task.appPackage))

            // This sets the done mark again with a stricter test, so with subtaskDoneIndex 1 only
            // row 1 keeps the mark, while row 2 keeps the strong title colour.
            ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)
            btnOpen.setOnClickListener {
                onSubtaskClick(subtask)
            }
        }
    }

    /**
     * Installed means APPROVED and missing means NEW, so these are the only two values the checks
     * below can see when this method runs.
     */
    private fun bindByReviewStatus(subtask: Subtask) {
        binding.apply {
            if(tvStatus.context.isAppInstalled(subtask.task.appPackage)) {
                subtask.task.reviewStatus = ReviewStatus.APPROVED.v
            } else {
                subtask.task.reviewStatus = ReviewStatus.NEW.v
            }

            tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))
            // Clears any icon left by an earlier bind of this recycled view before the NEW branch
            // may add the store icon.
            btnOpen.setCompoundDrawables(null, null, null, null)
            // A non-empty rejection message takes priority over the resource text from
            // statusText().
            tvStatus.text = subtask.task.msgtouserWhenRejected.ifEmpty { tvStatus.context.getString(subtask.task.statusText()) }

            if (subtask.task.reviewStatus == ReviewStatus.NEW.v) {
                btnOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(btnOpen.context, R.drawable.ic_google_play), null, null, null)
                btnOpen.text = btnOpen.context.getString(R.string.open)
            } else if (subtask.task.reviewStatus == ReviewStatus.IN_PARSER_WORK.v ||
                subtask.task.reviewStatus == ReviewStatus.IN_REVIEW.v) {
            } else if (subtask.task.reviewStatus == ReviewStatus.APPROVED.v) {
                // The label reuses the reward text that bind sets before calling this method, so
                // that order must stay.
                btnOpen.text = btnOpen.context.getString(R.string.get_your) + " " + tvSubtaskReward.text
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_KEYWORDS.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_REVIEW.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_MARK.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_REVIEW.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED.v) {
            }

            // With the package missing, the status here is NEW, so this label matches the one the
            // NEW branch already set.
            if(subtask.task.subtaskDoneIndex >= 1 && !tvStatus.context.isAppInstalled(subtask.task.appPackage)) {
                btnOpen.text = btnOpen.context.getString(R.string.open)
            }
        }
    }
}
