/*
 * Lists a task's subtasks, each drawn by the view holder that matches its index, with clicks
 * passed to onSubtaskClick. A separate list of app usage records, set through setPackageInfo, goes
 * to the holders that take it. The subtask index serves as the diff identity, the view type and
 * the choice of layout and holder.
 */
package com.velraria.writer.fit.ui.subtasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.databinding.ItemSubtask1Binding
import com.velraria.writer.fit.databinding.ItemSubtask2Binding
import com.velraria.writer.fit.databinding.ItemSubtask3Binding
import com.velraria.writer.fit.databinding.ItemSubtask4Binding
import com.velraria.writer.fit.databinding.ItemSubtask5Binding
import com.velraria.writer.fit.databinding.ItemSubtask6Binding
import com.velraria.writer.fit.databinding.ItemSubtask7Binding
import com.velraria.writer.fit.databinding.ItemSubtask8Binding
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask1ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask2ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask3ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask4ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask5ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask6ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask7ViewHolder
import com.velraria.writer.fit.ui.subtasks.viewholder.Subtask8ViewHolder

/**
 * Each subtask index (1 to 8) is its own view type with its own layout and view holder.
 */
class SubtasksAdapter(
    private val onSubtaskClick: (Subtask) -> Unit
) : ListAdapter<Subtask, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Subtask>() {
    override fun areItemsTheSame(oldItem: Subtask, newItem: Subtask): Boolean {
        // Two subtasks with the same index count as the same item.
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: Subtask, newItem: Subtask): Boolean {
        return oldItem == newItem
    }
}) {

    // Starts empty, so holders that read it before any call get an empty list.
    private var packageInfo: List<AppUsage> = emptyList()

    fun setPackageInfo(packageInfo: List<AppUsage>) {
        // Replacing the list does not notify the adapter; only rows bound after this call see the
        // new records.
        this.packageInfo = packageInfo
    }

    // The index is the view type: a subtask with index 3 gets type 3 and so a Subtask3ViewHolder.
    override fun getItemViewType(position: Int): Int = getItem(position).index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 to 7 map one to one; any other value, such as 0 or 9, falls to the else branch
        // and gets the index-8 layout and holder.
        return when (viewType) {
            1 -> Subtask1ViewHolder(ItemSubtask1Binding.inflate(inflater, parent, false))
            2 -> Subtask2ViewHolder(ItemSubtask2Binding.inflate(inflater, parent, false))
            3 -> Subtask3ViewHolder(ItemSubtask3Binding.inflate(inflater, parent, false))
            4 -> Subtask4ViewHolder(ItemSubtask4Binding.inflate(inflater, parent, false))
            5 -> Subtask5ViewHolder(ItemSubtask5Binding.inflate(inflater, parent, false))
            6 -> Subtask6ViewHolder(ItemSubtask6Binding.inflate(inflater, parent, false))
            7 -> Subtask7ViewHolder(ItemSubtask7Binding.inflate(inflater, parent, false))
            else -> Subtask8ViewHolder(ItemSubtask8Binding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subtask = getItem(position)
        // Holder types 2, 3, 5, 6 and 8 also receive packageInfo, while 1, 4 and 7 get only the
        // subtask and the click callback. Every holder onCreateViewHolder makes is one of these
        // eight, so each row is bound.
        when (holder) {
            is Subtask1ViewHolder -> holder.bind(subtask, onSubtaskClick)
            is Subtask2ViewHolder -> holder.bind(subtask, packageInfo, onSubtaskClick)
            is Subtask3ViewHolder -> holder.bind(subtask, packageInfo, onSubtaskClick)
            is Subtask4ViewHolder -> holder.bind(subtask, onSubtaskClick)
            is Subtask5ViewHolder -> holder.bind(subtask, packageInfo, onSubtaskClick)
            is Subtask6ViewHolder -> holder.bind(subtask, packageInfo, onSubtaskClick)
            is Subtask7ViewHolder -> holder.bind(subtask, onSubtaskClick)
            is Subtask8ViewHolder -> holder.bind(subtask, packageInfo, onSubtaskClick)
        }
    }
}
