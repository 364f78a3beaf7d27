/*
 * Binds the time-in-app step row. It subtracts a baseline stored on the task from the usage time
 * for the task's package, and marks the step approved once the result reaches a goal constant.
 * bind shows the detail block only for the current step when the app is installed. It fills the
 * title and description from a text constant and sets colours and the done mark from
 * subtaskDoneIndex against the 1-based index. bindByReviewStatus runs only for the shown row: it
 * writes reviewStatus on the task, then reads it for the status text and button label. packageInfo
 * comes from the caller and is read only there.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.convertToMinSec
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.Extensions.timeSpendInApp
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask2Binding
import com.velraria.writer.fit.utils.Constants

class Subtask2ViewHolder(private var binding: ItemSubtask2Binding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(subtask: Subtask, packageInfo: List<AppUsage>, onSubtaskClick: (Subtask) -> Unit) {
        binding.apply {
            // The reward list is 0-based while index is 1-based, so index 1 reads
            // subtaskReward[0].
            tvSubtaskReward.text = "${subtask.task.subtaskReward[subtask.index-1].stringify()}$"

            // Unlike the keyword step row, this row needs the app installed and has no fallback,
            // so a missing package hides the detail block.
            if ((subtask.task.subtaskDoneIndex+1 == subtask.index &&
                 tvStatus.context.isAppInstalled(subtask.task.appPackage)) &&
                subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size) {
                llMainInfo.makeVisible()
                bindByReviewStatus(subtask, packageInfo)
            } else {
                llMainInfo.makeGone()
            }

            // Title and description take the text constant, while the approval check uses
            // SUBTASK_2_DEF_NEED, so change the two together to keep the shown goal and the
            // checked goal matching.
            tvSubtaskTitle.text = tvSubtaskTitle.context.getString(R.string.subtask_title_2, Constants.SUBTASK_2_DEF_NEED_TEXT)
            tvSubtaskDescription.text = tvSubtaskTitle.context.getString(R.string.subtask_desc_2, Constants.SUBTASK_2_DEF_NEED_TEXT)

            if(subtask.task.subtaskDoneIndex+1 >= subtask.index) {
                ivDone.makeVisible()
                llTitle.setBackgroundColor(llTitle.context.getColor(R.color._415ef8))
                tvSubtaskReward.setTextColor(root.context.getColor(R.color._415ef8))
                // Done and current rows get the white pill with accent text; the else branch
                // undoes this for recycled views.
                tvSubtaskReward.setBackgroundResource(R.drawable.bg_white_24)
            } else {
                ivDone.makeGone()
                tvSubtaskReward.setTextColor(root.context.getColor(R.color.white))
                tvSubtaskReward.background = null

                if(subtask.task.subtaskDoneIndex < subtask.index-1) {
                    llTitle.setBackgroundColor(llTitle.context.getColor(R.color._b3bffc))
                }
            }

            // This sets the done mark again with a stricter test: with subtaskDoneIndex 1, row 2
            // loses the mark shown above but keeps the strong title colour.
            ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)
            btnOpen.setOnClickListener {
                onSubtaskClick(subtask)
            }
        }
    }

    private fun bindByReviewStatus(subtask: Subtask, packageInfo: List<AppUsage>) {
        binding.apply {
            // Required time in the app: three minutes
            val timeGoal = Constants.SUBTASK_2_DEF_NEED
            // The total usage minus the baseline gives the time since the task started, in the
            // unit timeSpendInApp returns; for example, 500 minus 380 gives 120, which is then
            // checked against the goal. A baseline above the total gives a negative value and NEW.
            val timeCurrent = packageInfo.timeSpendInApp(subtask.task.appPackage) - subtask.task.timeSpentInApp
            if(timeCurrent >= timeGoal) {
                subtask.task.reviewStatus = ReviewStatus.APPROVED.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_green_24)
            } else {
                subtask.task.reviewStatus = ReviewStatus.NEW.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_brown_24)
            }

            // Both values go through convertToMinSec, so they display in the same format.
            tvTimeCurrent.text = "${tvTimeCurrent.context.getString(R.string.you_spend_time)} ${timeCurrent.convertToMinSec()}"
            tvTimeGoal.text = "${tvTimeGoal.context.getString(R.string.time_goal)} ${timeGoal.convertToMinSec()}"

            tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))
            btnOpen.setCompoundDrawables(null, null, null, null)
            tvStatus.text = subtask.task.msgtouserWhenRejected.ifEmpty { tvStatus.context.getString(subtask.task.statusText()) }

            // Since this method only writes NEW or APPROVED, only the first two branches can run
            // here; NEW shows the open-app label.
            if (subtask.task.reviewStatus == ReviewStatus.NEW.v ||
                subtask.task.reviewStatus == ReviewStatus.IN_PARSER_WORK.v ||
                subtask.task.reviewStatus == ReviewStatus.IN_REVIEW.v) {
                btnOpen.text = btnOpen.context.getString(R.string.open_app)
            } else if (subtask.task.reviewStatus == ReviewStatus.APPROVED.v) {
                btnOpen.text = btnOpen.context.getString(R.string.get_your) + " " + tvSubtaskReward.text
            } else if (subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_KEYWORDS.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_NO_REVIEW.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_MARK.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED_BAD_REVIEW.v ||
                       subtask.task.reviewStatus == ReviewStatus.REJECTED.v) {
            }
        }
    }
}
