/*
 * Shows the user's withdrawal history and a profile header, all fed by WithdrawViewModel. After
 * the view is created, the list is wired up, the observers are attached and the back button is
 * set, and only then is viewModel.init called with the stored user id, so results reach observers
 * that are already registered. The history list switches between the list and an empty message,
 * and user updates fill in the header and are also passed to MainActivity. Error events open a
 * retry dialog.
 */
package com.velraria.writer.fit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.FragmentWithdrawHistoryBinding
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.adapters.WithdrawHistoryAdapter
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.WithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WithdrawHistoryFragment : Hilt_WithdrawHistoryFragment() {
    private var _binding: FragmentWithdrawHistoryBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, because onDestroyView sets the backing
     * field to null.
     */
    private val binding get() = _binding!!
    internal val viewModel: WithdrawViewModel by viewModels()

    /**
     * Created once for each fragment instance, so it outlives view recreation and is attached
     * again in initUI.
     */
    private val withdrawHistoryAdapter = WithdrawHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWithdrawHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
        initListeners()

        // The empty-string default means init still runs when no id is stored; the let only skips
        // a null result.
        requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
    }

    private fun initUI() {
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = withdrawHistoryAdapter
        }
    }

    private fun initObservers() {
        viewModel.withdrawHistory.observe(viewLifecycleOwner) { withdrawHistory ->
            if(withdrawHistory == null || withdrawHistory.isEmpty()) {
                binding.clHistory.makeGone()
                binding.rvHistory.makeGone()
                binding.tvEmptyHistory.makeVisible()
            } else {
                binding.tvEmptyHistory.makeGone()
                binding.clHistory.makeVisible()
                binding.rvHistory.makeVisible()
                withdrawHistoryAdapter.submitList(withdrawHistory)
            }
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            user?.let {
                // A dollar sign is appended after the formatted balance.
                binding.tvBalanceToolbar.text = it.balance.stringify().plus("\$")
                (requireActivity() as MainActivity).updateUser(it)
                binding.tvName.text = it.name
                binding.ivPhoto.load(it.avatar) {
                    placeholder(R.drawable.bg_profile_balance)
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(24F))
                }
            }
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            // A null result ends the handler without opening a dialog.
            it.getContentIfNotHandled() ?: return@observe
            // Retry loading with the stored user id
            NoInternetDialog({
                // Unlike the initial call, a null preference becomes an empty string here, so init
                // always runs.
                viewModel.init(requireContext().getPref().getString(Constants.Pref.USER_ID, "") ?: "")
            }).show(childFragmentManager, "")
        }
    }

    private fun initListeners() {
        binding.ibBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may stay alive.
        _binding = null
    }
}
