/*
 * Shows the tasks in progress as a list, one card per Task, and recomputes each task's review
 * status while binding it. ListAdapter diffs submitted lists by task id and equality. The usage
 * list in packageInfo is set separately through updatePackageInfo and read in onBindViewHolder.
 * For timed subtasks the holder compares elapsed app usage or elapsed app time with a required
 * amount and writes APPROVED or NEW into the task. It then fills the card's icon, name, step
 * counter, subtask title and status, and a click on the card hands its task to onTaskClick.
 */
package com.velraria.writer.fit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.timeSpendInApp
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.databinding.ItemTaskInProgressBinding
import com.velraria.writer.fit.utils.Constants

/**
 * packageInfo may start null, and onTaskClick receives the bound task on each card click.
 */
class TasksInProgressAdapter(
    private var packageInfo: List<AppUsage>? = null,
    private val onTaskClick: (Task) -> Unit
) : ListAdapter<Task, TasksInProgressAdapter.TaskInProgressViewHolder>(object :
    DiffUtil.ItemCallback<Task>() {
    /**
     * Rows are matched by id, so a task whose fields change keeps its row and is redrawn instead
     * of being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on Task equality, so any changed field triggers a rebind of that row.
     */
    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem == newItem
    }
}) {

    // Only stores the list and does not notify the adapter, so visible rows use the new usage
    // figures the next time they are bound.
    fun updatePackageInfo(packageInfo: List<AppUsage>) {
        this.packageInfo = packageInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskInProgressViewHolder {
        val binding : ItemTaskInProgressBinding = ItemTaskInProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskInProgressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskInProgressViewHolder, position: Int) {
        // With packageInfo null no binding happens, so the holder keeps whatever it displayed
        // last.
        if (packageInfo != null)
            holder.bind(packageInfo!!, getItem(position))
    }

    inner class TaskInProgressViewHolder(private var binding: ItemTaskInProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(packageInfo: List<AppUsage>, task: Task) {
            // Subtasks with a time requirement are approved once enough time has passed
            when (task.subtaskDoneIndex) {
                1 -> {
                    val needTime = Constants.SUBTASK_2_DEF_NEED
                    // Usage since the subtask began is the figure timeSpendInApp gives for the
                    // task's package minus the baseline stored in timeSpentInApp. For example, a
                    // current figure of 900 with a baseline of 300 gives 600, which is approved if
                    // SUBTASK_2_DEF_NEED is at most 600.
                    val currentTime = packageInfo.timeSpendInApp(task.appPackage) - task.timeSpentInApp
                    if (currentTime >= needTime) {
                        task.reviewStatus = ReviewStatus.APPROVED.v
                    } else {
                        // Sets NEW rather than leaving the status alone, so a previously approved
                        // status is reset whenever the elapsed amount is below the requirement.
                        task.reviewStatus = ReviewStatus.NEW.v
                    }
                }

                2 -> {
                    // Wall time since the subtask started.
                    val needTime = Constants.SUBTASK_3_DEF_NEED
                    val currentTime = Extensions.appTime() - task.timeSubTaskStarted
                    if (currentTime >= needTime) {
                        task.reviewStatus = ReviewStatus.APPROVED.v
                    } else {
                        task.reviewStatus = ReviewStatus.NEW.v
                    }
                }

                4 -> {
                    val needTime = Constants.SUBTASK_5_DEF_NEED
                    // Uses the same usage-since-baseline measure as index 1, checked against the
                    // fifth subtask's requirement.
                    val currentTime = packageInfo.timeSpendInApp(task.appPackage) - task.timeSpentInApp
                    if (currentTime >= needTime) {
                        task.reviewStatus = ReviewStatus.APPROVED.v
                    } else {
                        task.reviewStatus = ReviewStatus.NEW.v
                    }
                }

                5 -> {
                    val needTime = Constants.SUBTASK_6_DEF_NEED
                    // Measured like index 2, from timeSubTaskStarted to the current appTime.
                    val currentTime = Extensions.appTime() - task.timeSubTaskStarted
                    if (currentTime >= needTime) {
                        task.reviewStatus = ReviewStatus.APPROVED.v
                    } else {
                        task.reviewStatus = ReviewStatus.NEW.v
                    }
                }

                7 -> {
                    val needTime = Constants.SUBTASK_8_DEF_NEED
                    val currentTime = Extensions.appTime() - task.timeSubTaskStarted
                    if (currentTime >= needTime) {
                        task.reviewStatus = ReviewStatus.APPROVED.v
                    } else {
                        task.reviewStatus = ReviewStatus.NEW.v
                    }
                }
            }

            // The request is enqueued asynchronously into this ImageView. It shows the placeholder
            // until the icon loads, fills the view and rounds the corners with a 24-pixel radius.
            binding.ivLogo.apply {
                val uri = task.appIcon
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(uri)
                    .target(this)
                    .placeholder(R.drawable.bg_profile_balance)
                    .scale(Scale.FILL)
                    .transformations(RoundedCornersTransformation(24f))
                    .build()
                imageLoader.enqueue(request)
            }
            binding.tvAppName.text = task.appName
            // Shows the completed count over the total number of subtasks, e.g. index 3 with eight
            // rewards reads "3/8 steps".
            binding.tvStep.text = "${task.subtaskDoneIndex}/${task.subtaskReward.size} steps"

            // Once every subtask is done, e.g. index 8 of 8, the subtask title and status block is
            // hidden.
            if (task.subtaskDoneIndex >= task.subtaskReward.size) {
                binding.llMainInfo.makeGone()
            } else {
                binding.llMainInfo.makeVisible()
                // Index 7, and any higher index that still passes the check above, falls to the
                // eighth title.
                binding.tvSubtaskTitle.text = when (task.subtaskDoneIndex) {
                    0 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_1)
                    1 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_2, Constants.SUBTASK_2_DEF_NEED_TEXT)
                    2 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_3, Constants.SUBTASK_3_DEF_NEED_TEXT)
                    3 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_4)
                    4 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_5, Constants.SUBTASK_5_DEF_NEED_TEXT)
                    5 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_6, Constants.SUBTASK_6_DEF_NEED_TEXT)
                    6 -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_7)
                    else -> binding.tvSubtaskTitle.context.getString(R.string.subtask_title_8, Constants.SUBTASK_8_DEF_NEED_TEXT)
                }
                // The status update above runs first, so statusText and statusColor are called
                // after reviewStatus may have been rewritten.
                binding.tvStatus.text = binding.tvStatus.context.getString(task.statusText())
                binding.tvStatus.setTextColor(
                    binding.tvStatus.context.getColor(
                        task.statusColor()
                    )
                )
            }

            // The listener is replaced on every bind, so it always passes the task currently shown
            // by this holder.
            binding.cvRoot.setOnClickListener {
                onTaskClick(task)
            }
        }
    }
}
