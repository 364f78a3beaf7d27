/*
 * Lists tasks as cards showing the app icon, names, reward, step progress and a new mark, and
 * reports a card click through onTaskClick. Submitted lists are diffed by task id for identity and
 * by equality for content, so a task whose progress changes keeps its row and is rebound.
 */
package com.velraria.writer.fit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.databinding.ItemTaskBinding

class TasksAdapter(
    private val onTaskClick: (Task) -> Unit
) : ListAdapter<Task, TasksAdapter.TaskViewHolder>(object : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
        // Rows are matched by id, so two tasks sharing an id are treated as the same row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding: ItemTaskBinding = ItemTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TaskViewHolder(private var binding: ItemTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(task: Task) {
            // The placeholder drawable shows until the icon loads; the image fills the view and
            // its corners are rounded with a 24-pixel radius.
            binding.ivLogo.load(task.appIcon) {
                placeholder(R.drawable.bg_profile_balance)
                scale(Scale.FILL)
                transformations(RoundedCornersTransformation(24f))
            }
            binding.tvAppName.text = task.appName
            binding.tvDeveloperName.text = task.appDeveloper
            // The dollar sign is appended after the formatted amount, so a reward that stringify
            // turns into "1.5" reads "1.5$".
            binding.tvReward.text = "${task.amountReward.stringify()}$"
            // For example, a task with two of eight steps done reads "2/8 steps".
            binding.tvSubtaskCount.text = "${task.subtaskDoneIndex}/${task.subtaskCount} steps"
            // Only tasks with no step done yet are marked new.
            binding.tvNew.makeVisible(task.subtaskDoneIndex == 0)

            // The listener is set on every bind, so a recycled card reports the task it currently
            // shows.
            binding.cvRoot.setOnClickListener {
                onTaskClick(task)
            }
        }
    }
}
