/*
 * Fills one subtask row for the waiting step, where the reward unlocks once a set time has passed
 * since timeSubTaskStarted. For the next undone subtask with its app installed, bind shows the
 * detail block and starts a one-second tick on the main thread; for any other row it cancels the
 * tick. Each tick reruns bindByReviewStatus. That method recomputes the time left, writes APPROVED
 * or NEW into the task's reviewStatus, and queues the next tick only while the goal is unmet.
 * Attaching the row to a window refreshes it, and detaching cancels the ticks.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeInvisible
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.onWindowAttachChange
import com.velraria.writer.fit.Extensions.convertToMinSec
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask6Binding
import com.velraria.writer.fit.utils.Constants

class Subtask6ViewHolder(private var binding: ItemSubtask6Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind and read by bindByReviewStatus from ticks and window attach, both of which
     * occur only after bind has shown the detail block.
     */
    private lateinit var _subtask: Subtask
    private lateinit var _packageInfo: List<AppUsage>

    private val updateItemHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable reposts itself before refreshing. bindByReviewStatus then clears that post and
     * adds one back only if time remains, so ticking ends once the goal is met.
     */
    private val updateItemRunnable = object : Runnable {
        override fun run() {
            updateItemHandler.postDelayed(this, 1000)
            bindByReviewStatus()
        }
    }

    // Ticks only while the row is in a window: a recycled row or a closed screen stops them, and
    // the current subtask's row takes them up again when it comes back.
    init {
        // llMainInfo is visible only after bind has chosen this row as the current subtask, so the
        // lateinit fields are already set whenever this refresh runs.
        binding.root.onWindowAttachChange({ if (binding.llMainInfo.isVisible) bindByReviewStatus() },
            { updateItemHandler.removeCallbacks(updateItemRunnable) })
    }

    fun bind(subtask: Subtask, packageInfo: List<AppUsage>, onSubtaskClick: (subtask: Subtask) -> Unit) {

        binding.apply {
            _subtask = subtask
            _packageInfo = packageInfo
            tvSubtaskReward.text = "${subtask.task.subtaskReward[subtask.index - 1].stringify()}$"

            if(subtask.task.subtaskDoneIndex + 1 == subtask.index &&
                tvStatus.context.isAppInstalled(subtask.task.appPackage) &&
                subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size){
                llMainInfo.makeVisible()
                bindByReviewStatus()
                // If bindByReviewStatus already queued a tick, this adds a second one. The first
                // tick's call to bindByReviewStatus clears every pending post and leaves at most
                // one.
                updateItemHandler.postDelayed(updateItemRunnable, 1000)
            }else{
                llMainInfo.makeGone()
                // A reused row that is no longer the current subtask stops refreshing here.
                updateItemHandler.removeCallbacks(updateItemRunnable)
            }

            tvSubtaskTitle.text = tvSubtaskTitle.context.getString(R.string.subtask_title_6, Constants.SUBTASK_6_DEF_NEED_TEXT)
            tvSubtaskDescription.text = tvSubtaskTitle.context.getString(R.string.subtask_desc_6, Constants.SUBTASK_6_DEF_NEED_TEXT)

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
            ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)
            btnOpen.setOnClickListener {
                onSubtaskClick.invoke(subtask)
            }
        }
    }

    private fun bindByReviewStatus(){
        // Clearing first keeps at most one pending tick, whichever path called this method.
        updateItemHandler.removeCallbacks(updateItemRunnable)
        binding.apply {
            val needTime = Constants.SUBTASK_6_DEF_NEED
            // Elapsed time since the subtask started. The label shows what remains: with a need of
            // 100 and 40 elapsed, it shows 60.
            val currentTime = Extensions.appTime() - _subtask.task.timeSubTaskStarted

            tvTimeCurrent.text =
                "${tvTimeCurrent.context.getString(R.string.time_left_to_receive_the_award)} ${(needTime - currentTime).convertToMinSec()}"
            tvTimeGoal.text = "${tvTimeGoal.context.getString(R.string.time_goal)} 4 days"

            // Equal elapsed and needed time counts as done. No tick is posted on this branch, so
            // the row stays on the reward message.
            if(currentTime >= needTime){
                _subtask.task.reviewStatus = ReviewStatus.APPROVED.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_green_24)
                tvTimeCurrent.text = "${tvTimeCurrent.context.getString(R.string.get_reward_now)}"
            }else{
                _subtask.task.reviewStatus = ReviewStatus.NEW.v
                tvTimeCurrent.setBackgroundResource(R.drawable.bg_brown_24)
                updateItemHandler.postDelayed(updateItemRunnable, 1000)
            }

            tvStatus.setTextColor(tvStatus.context.getColor(_subtask.task.statusColor()))
            btnOpen.setCompoundDrawables(null, null, null, null)
            tvStatus.text = tvStatus.context.getString(_subtask.task.statusText())

            // After the assignment above, only NEW or APPROVED can arrive here. The button stays
            // hidden until the wait is over, then offers the reward using the text bind set before
            // the first call.
            when(_subtask.task.reviewStatus){
                ReviewStatus.NEW.v, ReviewStatus.IN_PARSER_WORK.v, ReviewStatus.IN_REVIEW.v -> {
                    btnOpen.text = btnOpen.context.getString(R.string.open_app)
                    btnOpen.makeInvisible()
                }

                ReviewStatus.APPROVED.v -> {
                    btnOpen.text = "${btnOpen.context.getString(R.string.get_your)} ${tvSubtaskReward.text}"
                    btnOpen.makeVisible()
                }

                ReviewStatus.REJECTED.v, ReviewStatus.REJECTED_NO_KEYWORDS.v, ReviewStatus.REJECTED_NO_REVIEW.v,
                ReviewStatus.REJECTED_BAD_MARK.v, ReviewStatus.REJECTED_BAD_REVIEW.v -> {
                }
            }
        }
    }
}
