/*
 * Shows one subtask row whose goal is a wait of Constants.SUBTASK_8_DEF_NEED since the subtask
 * started, with a countdown that refreshes every second while the row is the next undone subtask
 * and the task's app is installed. bind stores the subtask that later ticks read, decides whether
 * the main info block shows, and colours the row by its place relative to subtaskDoneIndex.
 * bindByReviewStatus runs from bind, from each tick and from window reattach; it sets the task's
 * reviewStatus to APPROVED or NEW and updates the button. bind must run before any tick, since
 * _subtask is lateinit.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions
import com.velraria.writer.fit.Extensions.convertToMinSec
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeInvisible
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.onWindowAttachChange
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask8Binding
import com.velraria.writer.fit.utils.Constants

class Subtask8ViewHolder(private var binding: ItemSubtask8Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in bind and read by every tick, so a recycled holder counts down for whichever subtask
     * was bound last.
     */
    private lateinit var _subtask: Subtask
    private var _packageInfo: List<AppUsage>? = null
    private val updateItemHandler = Handler(Looper.getMainLooper())
    private val updateItemRunnable = object : Runnable {
        override fun run() {
            // Reposts itself before rebinding, but bindByReviewStatus first clears all pending
            // posts and reposts only while time remains, so at most one tick stays queued and
            // ticking ends once approved.
            updateItemHandler.postDelayed(this, 1000)
            bindByReviewStatus()
        }
    }

    // Ticks only while the row is in a window: a recycled row or a closed screen stops them, and
    // the current subtask's row takes them up again when it comes back.
    init {
        // On reattach, ticking restarts only if llMainInfo is visible, meaning the row was bound
        // as the active subtask. Detach removes pending ticks.
        binding.root.onWindowAttachChange({ if (binding.llMainInfo.isVisible) bindByReviewStatus() },
            { updateItemHandler.removeCallbacks(updateItemRunnable) })
    }

    fun bind(subtask: Subtask, packageInfo: List<AppUsage>, onSubtaskClick: (subtask: Subtask) -> Unit) {
        _subtask = subtask
        _packageInfo = packageInfo

        // subtaskReward is read with a 1-based index: subtask 1 uses element 0.
        binding.tvSubtaskReward.text =
            subtask.task.subtaskReward[subtask.index - 1].stringify() + "$"

        // The row is active only if it is the next subtask (doneIndex 2 makes subtask 3 active),
        // the app is installed, and not every reward is done.
        if (subtask.task.subtaskDoneIndex + 1 == subtask.index && binding.tvStatus.context.isAppInstalled(subtask.task.appPackage)
            && subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size) {
            binding.llMainInfo.makeVisible()
            bindByReviewStatus()
            // This can queue a second tick, because bindByReviewStatus already posted one. The
            // next bindByReviewStatus call removes both before reposting a single tick.
            updateItemHandler.postDelayed(updateItemRunnable, 1000)
        }  else {
            binding.llMainInfo.makeGone()
            // A row rebound to an inactive subtask must stop ticking, or it would keep updating
            // with this subtask's data.
            updateItemHandler.removeCallbacks(updateItemRunnable)
        }

        binding.tvSubtaskTitle.text = binding.tvSubtaskTitle.context.getString(R.string.subtask_title_8, Constants.SUBTASK_8_DEF_NEED_TEXT)
        binding.tvSubtaskDescription.text = binding.tvSubtaskTitle.context.getString(R.string.subtask_desc_8, Constants.SUBTASK_8_DEF_NEED_TEXT)

        // Done subtasks and the current one get the blue title. For example, doneIndex 2 colours
        // subtasks 1 to 3.
        if (subtask.task.subtaskDoneIndex + 1 >= subtask.index) {
            binding.ivDone.makeVisible()
            binding.llTitle.setBackgroundColor(binding.llTitle.context.getColor(R.color._415ef8))

            binding.tvSubtaskReward.setTextColor(binding.root.context.getColor(R.color._415ef8))
            binding.tvSubtaskReward.setBackgroundResource(R.drawable.bg_white_24)
        } else {
            binding.ivDone.makeGone()
            binding.tvSubtaskReward.setTextColor(binding.root.context.getColor(R.color.white))
            binding.tvSubtaskReward.background = null

            if (subtask.task.subtaskDoneIndex < subtask.index - 1) {
                binding.llTitle.setBackgroundColor(binding.llTitle.context.getColor(R.color._b3bffc))
            }
        }
        // This overrides the tick set above: only finished subtasks show it. With doneIndex 2,
        // subtasks 1 and 2 are ticked but the current subtask 3 is not.
        binding.ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)

        binding.btnOpen.setOnClickListener {
            onSubtaskClick(subtask)
        }
    }

    private fun bindByReviewStatus() {
        updateItemHandler.removeCallbacks(updateItemRunnable)

        val needTime = Constants.SUBTASK_8_DEF_NEED
        // Elapsed time is in Extensions.appTime units, and convertToMinSec formats needTime minus
        // elapsed.
        val currentTime = Extensions.appTime() - _subtask.task.timeSubTaskStarted

        binding.tvTimeCurrent.text = "${binding.tvTimeCurrent.context.getString(R.string.time_left_to_receive_the_award)} ${(needTime - currentTime).convertToMinSec()}"
        binding.tvTimeGoal.text = "${binding.tvTimeGoal.context.getString(R.string.time_goal)} 7 days"

        if (currentTime >= needTime) {
            // The status is written onto the shared task, so statusColor and statusText below
            // reflect it.
            _subtask.task.reviewStatus = ReviewStatus.APPROVED.v
            binding.tvTimeCurrent.setBackgroundResource(R.drawable.bg_green_24)
            binding.tvTimeCurrent.text = binding.tvTimeCurrent.context.getString(R.string.get_reward_now)
        } else {
            _subtask.task.reviewStatus = ReviewStatus.NEW.v
            binding.tvTimeCurrent.setBackgroundResource(R.drawable.bg_brown_24)
            // A tick is reposted only while waiting. Once approved, no further tick is queued.
            updateItemHandler.postDelayed(updateItemRunnable, 1000)
        }

        binding.tvStatus.setTextColor(binding.tvStatus.context.getColor(_subtask.task.statusColor()))
        binding.btnOpen.setCompoundDrawables(null, null, null, null)
        binding.tvStatus.text = binding.tvStatus.context.getString(_subtask.task.statusText())
        // This method sets only NEW or APPROVED, so the button is either hidden while waiting or
        // shown to claim the reward.
        when (_subtask.task.reviewStatus) {
            ReviewStatus.NEW.v,
            ReviewStatus.IN_PARSER_WORK.v,
            ReviewStatus.IN_REVIEW.v -> {
                binding.btnOpen.text = binding.btnOpen.context.getString(R.string.open_app)
                binding.btnOpen.makeInvisible()
            }
            ReviewStatus.REJECTED_NO_KEYWORDS.v,
            ReviewStatus.REJECTED_NO_REVIEW.v,
            ReviewStatus.REJECTED_BAD_MARK.v,
            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED.v -> {
                // rejected statuses leave the button unchanged
            }
            ReviewStatus.APPROVED.v -> {
                // The button text reuses the reward label, such as "5$", set in bind.
                binding.btnOpen.text = "${binding.btnOpen.context.getString(R.string.get_your)} ${binding.tvSubtaskReward.text}"
                binding.btnOpen.makeVisible()
            }
        }
    }

}
