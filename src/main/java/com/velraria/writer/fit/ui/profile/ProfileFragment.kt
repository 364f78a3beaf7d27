/*
 * Shows the user's profile: name, avatar, balance and progress toward the withdrawal minimum taken
 * from MainActivity's AppConfig. On each resume it reads the stored user id and asks
 * ProfileViewModel to load that user. The observers then draw the user, pass it to MainActivity
 * and enable the withdraw button. The Coinbase and BTC rows act as a two-way choice that sets
 * which WithdrawSystem type is sent to the withdrawal screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.velraria.writer.fit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.openUrl
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.Extensions.writeToTelegramSupport
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.models.WithdrawSystem
import com.velraria.writer.fit.data.models.WithdrawSystemType
import com.velraria.writer.fit.databinding.FragmentProfileBinding
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.dialog.MessageDialog
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * This getter throws if it is used outside that view lifetime, for example from a callback
     * that fires after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * This is set in onViewCreated; while it is null, setupUserInfo leaves the balance views
     * untouched.
     */
    private var appConfig: AppConfig? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initObservers()

        // Withdraw stays disabled until the view model delivers a non-null user.
        binding.btnWithdraw.isEnabled = false

        appConfig = (requireActivity() as MainActivity).appConfig

        // Makes Coinbase the default choice. It must run after initListeners so that the click
        // listener is already attached.
        binding.llCoinbase.performClick()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the balance is refreshed after returning from other screens.
        // A missing stored id becomes an empty string.
        requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
    }

    private fun initObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.clLoading.makeVisible(isLoading)
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            user?.let {
                setupUserInfo(user)
                (requireActivity() as MainActivity).updateUser(user)

                binding.btnWithdraw.isEnabled = true
            }
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            // A null content returns early, so no dialog is shown for that event.
            it.getContentIfNotHandled() ?: return@observe
            // The dialog's retry action reloads with the stored user id, again using an empty
            // string when none is stored.
            NoInternetDialog({ viewModel.init(requireContext().getPref().getString(Constants.Pref.USER_ID, "") ?: "") }).show(childFragmentManager, "")
        }
    }

    private fun setupUserInfo(user: User) {
        with(binding) {
            tvName.text = user.name

            ivPhoto.load(user.avatar) {
                placeholder(R.drawable.bg_profile_balance)
                scale(Scale.FILL)
                transformations(RoundedCornersTransformation(24f))
            }

            val balance = user.balance
            val minBalanceToWithdraw = appConfig?.amountNeededDef
            minBalanceToWithdraw?.let {
                tvBalance.text = getString(R.string.balance) + ": " + balance.stringify() + "$"
                tvBalanceToWithdraw.text = minBalanceToWithdraw.stringify() + "$"

                // This is the percentage of the minimum: a balance of 7.5 against a minimum of 10
                // gives 75. The value is not clamped here.
                progressBalance.progress = ((balance / minBalanceToWithdraw) * 100).toInt()
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            tvWithdrawalHistory.setOnClickListener {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToWithdrawalHistoryFragment()
                )
            }
            btnWithdraw.setOnClickListener {
                // Coinbase is used unless the BTC row is selected; only the type's v value goes
                // into WithdrawSystem.
                var withdrawSystem = WithdrawSystem(type = WithdrawSystemType.COINBASE.v)
                if (llBtc.isSelected) {
                    withdrawSystem = WithdrawSystem(type = WithdrawSystemType.BTC_WALLET.v)
                }
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToWithdrawalFragment(
                        withdrawSystem
                    )
                )
            }
            tvTelegramSupport.setOnClickListener {
                requireContext().writeToTelegramSupport()
            }
            tvPrivacy.setOnClickListener {
                requireContext().openUrl("https://app-site.example/privacy")
            }
            tvTerms.setOnClickListener {
                requireContext().openUrl("https://app-site.example/terms")
            }
            // The Payoneer row only opens a message dialog and never changes the selection.
            llPayoneer.setOnClickListener {
                MessageDialog().show(childFragmentManager, "")
            }

            // Together with the Coinbase listener, this keeps exactly one of the two rows
            // selected.
            llBtc.setOnClickListener {
                llBtc.isSelected = true
                llCoinbase.isSelected = false
            }
            llCoinbase.setOnClickListener {
                llBtc.isSelected = false
                llCoinbase.isSelected = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released while the fragment itself
        // lives on.
        _binding = null
    }
}
