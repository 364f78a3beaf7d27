/*
 * Fills one subtask row for the time-in-app step. bind sets the reward, title and colours from
 * where subtaskDoneIndex stands, and shows the detail block only for the next undone subtask whose
 * app is installed. For that row, bindByReviewStatus compares the app's usage since a stored
 * baseline with the goal. It writes APPROVED or NEW into the task's reviewStatus and labels the
 * status and button from that value.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.convertToMinSec
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.Extensions.timeSpendInApp
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask5Binding
import com.velraria.writer.fit.utils.Constants

class Subtask5ViewHolder(private var binding: ItemSubtask5Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(subtask: Subtask, packageInfo: List<AppUsage>, onSubtaskClick: (subtask: Subtask) -> Unit) {

        binding.apply {
            // index is one-based, so subtask 1 reads subtaskReward[0]. This text must be set
            // before bindByReviewStatus runs, because the approved button label copies it.
            tvSubtaskReward.text = "${subtask.task.subtaskReward[subtask.index - 1].stringify()}$"

            // Only the subtask right after the last done one shows details: with subtaskDoneIndex
            // 2, only index 3 passes. The size check hides the block once every reward index is
            // done.
            if(subtask.task.subtaskDoneIndex + 1 == subtask.index &&
                tvStatus.context.isAppInstalled(subtask.task.appPackage) &&
                subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size){
                llMainInfo.makeVisible()
                bindByReviewStatus(subtask, packageInfo)
            }else{
                llMainInfo.makeGone()
            }
            tvSubtaskTitle.text = tvSubtaskTitle.context.getString(R.string.subtask_title_5, Constants.SUBTASK_5_DEF_NEED_TEXT)
            tvSubtaskDescription.text = tvSubtaskTitle.context.getString(R.string.subtask_desc_5, Constants.SUBTASK_5_DEF_NEED_TEXT)

            // Done and current subtasks get the blue styling; later ones get white reward text
            // with no background.
            if(subtask.task.subtaskDoneIndex + 1 >= subtask.index){
                ivDone.makeVisible()
                llTitle.setBackgroundColor(llTitle.context.getColor(R.color._415ef8))
                tvSubtaskReward.setTextColor(root.context.getColor(R.color._415ef8))
                tvSubtaskReward.setBackgroundResource(R.drawable.bg_white_24)
            }else{
                ivDone.makeGone()
                tvSubtaskReward.setTextColor(root.context.getColor(R.color.white))
                tvSubtaskReward.background = null

                if(subtask.task.subtaskDoneIndex < subtask.index - 1)llTitle.setBackgroundColor(llTitle.context.getColor(R.color._b3bffc))//earlier subtasks are still pending
            }
            // This runs after the branch above, so its condition (subtaskDoneIndex has reached
            // this index) decides ivDone last. The current subtask itself does not meet it.
            ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)
            btnOpen.setOnClickListener {
                onSubtaskClick.invoke(subtask)
            }
        }
    }

    private fun bindByReviewStatus(subtask: Subtask, packageInfo: List<AppUsage>){
        binding.apply {
            val timeGoal = Constants.SUBTASK_5_DEF_NEED
            // Usage counts from the baseline in timeSpentInApp: 900 reported for the package minus
            // a 300 baseline gives 600, which meets a goal of 600 because the test is inclusive.
            val timeCurrent = packageInfo.timeSpendInApp(subtask.task.appPackage) - subtask.task.timeSpentInApp

            if(timeCurrent >= timeGoal){
                // The status is written into the task object itself, so statusColor, statusText
                // and the when below all read this new value, and it stays on the task after
                // binding.
                subtask.task.reviewStatus = ReviewStatus.APPROVED.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_green_24)
            }else{
                subtask.task.reviewStatus = ReviewStatus.NEW.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_brown_24)
            }

            tvTimeCurrent.text = "${tvTimeCurrent.context.getString(R.string.you_spend_time)} ${timeCurrent.convertToMinSec()}"
            tvTimeGoal.text = "${tvTimeGoal.context.getString(R.string.time_goal)} ${timeGoal.convertToMinSec()}"

            tvStatus.setTextColor(tvStatus.context.getColor(subtask.task.statusColor()))
            btnOpen.setCompoundDrawables(null, null, null, null)
            // A non-empty rejection message on the task replaces the generic status text.
            tvStatus.text = subtask.task.msgtouserWhenRejected.ifEmpty {
                tvStatus.context.getString(subtask.task.statusText())
            }

            // After the assignment above, only NEW or APPROVED can arrive here; the rejected
            // branch would leave the button text unchanged.
            when(subtask.task.reviewStatus){
                ReviewStatus.NEW.v, ReviewStatus.IN_PARSER_WORK.v, ReviewStatus.IN_REVIEW.v -> {
                    btnOpen.text = btnOpen.context.getString(R.string.open_app)
                }

                ReviewStatus.APPROVED.v -> {
                    btnOpen.text = "${btnOpen.context.getString(R.string.get_your)} ${tvSubtaskReward.text}"
                }

                ReviewStatus.REJECTED.v, ReviewStatus.REJECTED_NO_KEYWORDS.v, ReviewStatus.REJECTED_NO_REVIEW.v,
                        ReviewStatus.REJECTED_BAD_MARK.v, ReviewStatus.REJECTED_BAD_REVIEW.v -> {
                }
            }
        }
    }
}
