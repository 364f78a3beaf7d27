/*
 * Shows one row for a timed subtask. It fills in the reward, title and description, and marks rows
 * that are done. For the current subtask, when its app is installed, it runs a countdown from the
 * task's start time up to a limit, redrawn once a second. bind stores the subtask and decides
 * whether the countdown panel is shown. bindByReviewStatus redraws the timer, sets the task's
 * reviewStatus from the elapsed time and reposts itself while time remains. It reads _subtask, so
 * bind must run first.
 */
package com.velraria.writer.fit.ui.subtasks.viewholder

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.appTime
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
import com.velraria.writer.fit.databinding.ItemSubtask3Binding
import com.velraria.writer.fit.utils.Constants

class Subtask3ViewHolder(private var binding: ItemSubtask3Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private val updateItemHandler: Handler = Handler(Looper.getMainLooper())

    // Refreshes the countdown once per second
    private val updateItemRunnable = object : Runnable {
        override fun run() {
            // The runnable reposts itself before it redraws. bindByReviewStatus then removes every
            // pending post and adds back at most one, so ticks never pile up.
            updateItemHandler.postDelayed(this, 1000)
            bindByReviewStatus()
        }
    }
    private lateinit var _packageInfo: List<AppUsage>
    /**
     * Set by bind; bindByReviewStatus throws if it runs before this field is set.
     */
    private lateinit var _subtask: Subtask

    // Ticks only while the row is in a window: a recycled row or a closed screen stops them, and
    // the current subtask's row takes them up again when it comes back.
    init {
        binding.root.onWindowAttachChange({ if (binding.llMainInfo.isVisible) bindByReviewStatus() },
            { updateItemHandler.removeCallbacks(updateItemRunnable) })
    }

    fun bind(subtask: Subtask, packageInfo: List<AppUsage>, onSubtaskClick: (Subtask) -> Unit) {
        _subtask = subtask
        _packageInfo = packageInfo
        // Reward entries are read with index - 1, so index counts from 1, and an index of 0 or one
        // past the list throws.
        binding.tvSubtaskReward.text =
            subtask.task.subtaskReward[subtask.index - 1].stringify() + "$"

        // The countdown applies only to the next undone subtask. For example, subtaskDoneIndex 2
        // matches index 3, and subtaskDoneIndex must still be below the reward count.
        if (subtask.task.subtaskDoneIndex + 1 == subtask.index && binding.tvStatus.context.isAppInstalled(subtask.task.appPackage) &&
            subtask.task.subtaskDoneIndex < subtask.task.subtaskReward.size
        ) {
            binding.llMainInfo.makeVisible()
            bindByReviewStatus()
            // If the time has already run out, this post still gives one more redraw, and after
            // that no tick is reposted.
            updateItemHandler.postDelayed(updateItemRunnable, 1000)
        } else {
            binding.llMainInfo.makeGone()
            // A recycled row that was counting stops its ticks here.
            updateItemHandler.removeCallbacks(updateItemRunnable)
        }

        binding.tvSubtaskTitle.text =
            binding.tvSubtaskTitle.context.getString(R.string.subtask_title_3, Constants.SUBTASK_3_DEF_NEED_TEXT)

        binding.tvSubtaskDescription.text =
            binding.tvSubtaskTitle.context.getString(R.string.subtask_desc_3, Constants.SUBTASK_3_DEF_NEED_TEXT)

        // Covers done rows and the current row. With subtaskDoneIndex 2, indexes 1 to 3 get the
        // highlighted title and reward.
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

        // Overrides the earlier visibility. With subtaskDoneIndex 2, indexes 1 and 2 show the
        // check, while index 3 keeps the highlight but has no check.
        binding.ivDone.makeVisible(subtask.task.subtaskDoneIndex >= subtask.index)

        binding.btnOpen.setOnClickListener {
            onSubtaskClick.invoke(subtask)
        }
    }

    private fun bindByReviewStatus() {
        // Clearing first leaves at most one tick queued after each call.
        updateItemHandler.removeCallbacks(updateItemRunnable)
        val limit = Constants.SUBTASK_3_DEF_NEED

        // Elapsed time since the subtask started, in appTime's units. The remaining time, limit
        // minus elapsed, is formatted by convertToMinSec.
        val currentTime = appTime() - _subtask.task.timeSubTaskStarted
        binding.tvTimeCurrent.text =
            binding.tvTimeCurrent.context.getString(R.string.open_the_app_after) + " " +
                    (limit - currentTime).convertToMinSec()

        binding.tvTimeGoal.text =
            binding.tvTimeGoal.context.getString(R.string.time_goal) + " 24 hours"

        // The status is written into the shared task object, so other readers of the task see
        // APPROVED once the limit is reached. Reaching the limit also stops the ticks.
        if (currentTime >= limit) {
            _subtask.task.reviewStatus = ReviewStatus.APPROVED.v
            binding.tvTimeCurrent.text =
                binding.tvTimeCurrent.context.getString(R.string.get_reward_now)
            binding.tvTimeCurrent.setBackgroundResource(R.drawable.bg_green_24)
        } else {
            // Each tick before the limit sets the status back to NEW, whatever it was before.
            _subtask.task.reviewStatus = ReviewStatus.NEW.v
            binding.tvTimeCurrent.setBackgroundResource(R.drawable.bg_brown_24)
            updateItemHandler.postDelayed(updateItemRunnable, 1000)
        }

        binding.tvStatus.setTextColor(binding.tvStatus.context.getColor(_subtask.task.statusColor()))
        binding.btnOpen.setCompoundDrawables(
            null,
            null,
            null,
            null
        )

        // A rejection message on the task takes precedence over the status text whenever it is not
        // empty.
        binding.tvStatus.text = _subtask.task.msgtouserWhenRejected.ifEmpty {
            binding.tvStatus.context.getString(_subtask.task.statusText())
        }

        when (_subtask.task.reviewStatus) {
            ReviewStatus.NEW.v, ReviewStatus.IN_PARSER_WORK.v, ReviewStatus.IN_REVIEW.v -> {
                binding.btnOpen.text = binding.btnOpen.context.getString(R.string.open_app)
                // Invisible keeps the button's layout space, so the row does not change height
                // when it appears.
                binding.btnOpen.makeInvisible()
            }

            ReviewStatus.APPROVED.v -> {
                // The button reuses the reward label already drawn. For example, "5$" gives the
                // get_your string followed by " 5$".
                binding.btnOpen.text = binding.btnOpen.context.getString(R.string.get_your) + " " +
                        binding.tvSubtaskReward.text
                binding.btnOpen.makeVisible()
            }

            ReviewStatus.REJECTED_NO_KEYWORDS.v,
            ReviewStatus.REJECTED_NO_REVIEW.v,
            ReviewStatus.REJECTED_BAD_MARK.v,
            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED.v -> {
            }
        }
    }
}
