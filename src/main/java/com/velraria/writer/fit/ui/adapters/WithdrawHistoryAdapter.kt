/*
 * Lists withdrawals, one row each showing a date, an amount and a colored status. Submitted lists
 * are diffed by withdrawal id and equality, and each row is filled directly from its Withdrawal
 * with no other state.
 */
package com.velraria.writer.fit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velraria.writer.fit.Extensions.toDisplayDate
import com.velraria.writer.fit.data.models.Withdrawal
import com.velraria.writer.fit.databinding.ItemWithdrawHistoryBinding

class WithdrawHistoryAdapter :
    ListAdapter<Withdrawal, WithdrawHistoryAdapter.WithdrawHistoryViewHolder>(object :
        DiffUtil.ItemCallback<Withdrawal>() {
        /**
         * Rows match by id, so a withdrawal whose status changed is updated in place.
         */
        override fun areItemsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Any difference by equality, such as a new status or change date, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
            return oldItem == newItem
        }
    })  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawHistoryViewHolder {
        val binding: ItemWithdrawHistoryBinding =
            ItemWithdrawHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WithdrawHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WithdrawHistoryViewHolder, position: Int) {
        holder.bind(
            withdrawal = getItem(position)
        )
    }

    inner class WithdrawHistoryViewHolder(private var binding: ItemWithdrawHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(withdrawal: Withdrawal) {
            // The displayed date is changeDate formatted by toDisplayDate.
            binding.tvDate.text = withdrawal.changeDate.toDisplayDate()
            // The amount is followed by a space and a dollar sign, e.g. 25 becomes "25 $".
            binding.tvSum.text = "${withdrawal.sumToWithdraw} $"
            // statusText supplies a string resource id and statusColor a color resource, which the
            // next line resolves through the row's context.
            binding.tvStatus.setText(withdrawal.statusText())
            binding.tvStatus.setTextColor(binding.root.context.getColor(withdrawal.statusColor()))
        }
    }
}
