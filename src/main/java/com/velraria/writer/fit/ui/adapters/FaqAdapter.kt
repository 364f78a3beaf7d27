/*
 * Shows a numbered list of FAQ entries whose title and answer come from string resources, each row
 * opening and closing its answer on a card click. Submitted lists are diffed with titleRes as the
 * identity and full equality as the content check.
 */
package com.velraria.writer.fit.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.rotate
import com.velraria.writer.fit.data.models.Faq
import com.velraria.writer.fit.databinding.ItemFaqBinding

class FaqAdapter : ListAdapter<Faq, FaqAdapter.FaqViewHolder>(object : DiffUtil.ItemCallback<Faq>() {
    override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
        // Two entries with the same title resource count as one item, so a changed answer under
        // the same title is treated as a change to that row.
        return oldItem.titleRes == newItem.titleRes
    }

    override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding: ItemFaqBinding = ItemFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class FaqViewHolder(private var binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(faq: Faq, position: Int) {
            // Numbers come from the adapter position: position 0 reads "1." and position 4 reads
            // "5.".
            binding.tvNum.text = "${position + 1}."
            binding.tvTitle.setText(faq.titleRes)
            binding.tvDescription.setText(faq.descriptionRes)
            // Every bind starts collapsed; a click on the card toggles the answer and turns the arrow.
            binding.tvDescription.makeVisible(false)
            binding.ibCollapse.rotation = 0f
            binding.cvRoot.setOnClickListener {
                // Whether the answer is open lives only in the row's views, so the decision is
                // read back from the answer's current visibility.
                val expand = binding.tvDescription.visibility != View.VISIBLE
                binding.tvDescription.makeVisible(expand)
                binding.ibCollapse.rotate(if (expand) 180f else 0f)
            }
        }
    }
}
