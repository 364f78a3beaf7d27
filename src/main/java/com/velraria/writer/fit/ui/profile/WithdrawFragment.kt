/*
 * Withdrawal screen that passes the stored user id to the view model and fills itself from each
 * user it emits. The amount can be typed or stepped by one with the plus and minus buttons, and
 * the net payout is recomputed each time with the commission percentage of the withdraw system
 * from the navigation arguments. The wallet address is saved to preferences on every edit, and the
 * withdraw button is enabled only while that address is non-blank. On click, the typed amount must
 * fall between the app config minimum and the user's balance before the withdrawal request goes to
 * the view model.
 */
package com.velraria.writer.fit.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.pref
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.databinding.FragmentWithdrawBinding
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.dialog.MessageDialog
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.WithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WithdrawFragment : Hilt_WithdrawFragment() {

    private val viewModel by viewModels<WithdrawViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val args: WithdrawFragmentArgs by navArgs()

    private var _binding: FragmentWithdrawBinding? = null

    private var appConfig: AppConfig? = null

    /**
     * Gross amount the user asks for, and the value sent to withdrawBalance.
     */
    private var balanceToWithdrawal = 0f
    /**
     * Net amount after commission, only displayed.
     */
    private var finishSumToWithdraw = 0f
    /**
     * Latest balance from the user LiveData, used as the upper bound when withdraw is clicked.
     */
    private var userBalance = 0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Listeners go on before the saved address is set below, so that setText fires the address
        // watcher, which shows the clear button and re-saves the same value.
        initListeners()
        initObservers()

        binding.btnWithdraw.isEnabled = false

        requireContext().pref.getString(Constants.Pref.USER_ID, "")?.let {
            viewModel.init(it)
        }

        requireContext().pref.getString(Constants.Pref.USER_WALLET, "")?.let {
            binding.etInputAddress.setText(it)
        }

        // Read once; if it is null, the withdraw click does nothing.
        appConfig = (requireActivity() as MainActivity).appConfig

        checkWithdrawButton()
    }

    private fun initObservers() {
        // Every non-null user resets the requested amount to the full balance, replacing whatever
        // was typed.
        viewModel.user.observe(viewLifecycleOwner, {
            it?.let {

                setupUserInfo(it)

                balanceToWithdrawal = it.balance

                userBalance = it.balance

                (requireActivity() as MainActivity).updateUser(it)

                // A diff of 0 keeps the new amount and only rewrites the field and the net amount.
                redrawScreen(0)

                binding.tvBalanceToolbar.text =
                    it.balance.stringify().plus("$")
            }
        })

        viewModel.onError.observe(viewLifecycleOwner, {
            // An event already handled yields null, so each error shows the retry dialog once.
            it.getContentIfNotHandled() ?: return@observe
            NoInternetDialog({
                viewModel.init(requireContext().pref.getString(Constants.Pref.USER_ID, "") ?: "")
            }).show(childFragmentManager, "")
        })
    }

    private fun setupUserInfo(
        user: User
    ) {

        binding.tvWithdrawSystemName.text = getString(args.withdrawSystem.titleText())

        binding.tvWithdrawSystemComission.text = getString(args.withdrawSystem.comissionText())

        binding.tvBalance.text = getString(R.string.your_balance)
            .plus(" ")
            .plus(
                user.balance.stringify()
            )
            .plus("$")

        updateSumToWithdrawal()

        binding.etSumToWithdraw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let{
                    // The elvis binds tighter than the comparison, so unparsable text counts as 0.
                    // With a positive balance, any value of 0 or below becomes 0.
                    if(s.toString().toFloatOrNull() ?: 0f <= 0f && userBalance > 0f) {
                        balanceToWithdrawal = 0f
                        calcFinalWithdraw()
                        return
                    }
                }

                balanceToWithdrawal = s.toString().toFloatOrNull() ?: 0f

                calcFinalWithdraw()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    private fun calcFinalWithdraw() {
        // Commission is taken as a percentage of the gross amount, for example 100 with commission
        // 5 gives 100 − 5·100/100 = 95.
        finishSumToWithdraw = balanceToWithdrawal - (args.withdrawSystem.comissionValue().toFloat() * balanceToWithdrawal) / 100f

        binding.tvWithdrawAmount.text = getString(R.string.withdrawal_amount)
            .plus(" ")
            .plus(
                finishSumToWithdraw.stringify()
            )
            .plus("$")
    }

    private fun updateSumToWithdrawal() {

        // The trailing "$" makes this text unparsable as a float, so the sum watcher and the input
        // filter read it as 0.
        binding.etSumToWithdraw.setText(
            balanceToWithdrawal
                .stringify()
                .plus("$")
        )


    }

    private fun initListeners() {
        with(binding) {

            // Reject input that would make the amount exceed 9999: the edit replaces dest's
            // dstart..dend with source's start..end.
            etSumToWithdraw.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val inputValue =
                    dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toFloatOrNull() ?: 0f

                // For example, dest "999" plus a typed "9" gives 9999 and is kept, but a further
                // "9" gives 99999 and is dropped. Text that does not parse counts as 0 and passes.
                if (inputValue > 9999f) {
                    return@InputFilter ""
                }

                // Null keeps the edit unchanged.
                return@InputFilter null
            })

            btnCancelInput.setOnClickListener {
                // This fires the address watcher, which stores the empty address and disables the
                // withdraw button.
                etInputAddress.setText("")
                btnCancelInput.makeGone()
            }

            ibBack.setOnClickListener {
                findNavController().popBackStack()
            }

            ivPlus.setOnClickListener {
                redrawScreen(1)
            }

            ivMinus.setOnClickListener {
                redrawScreen(-1)
            }

            etInputAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isEmpty()) {
                        btnCancelInput.makeGone()
                    } else {
                        btnCancelInput.makeVisible()
                    }

                    // Saving on every keystroke is what lets onViewCreated prefill the address
                    // next time.
                    requireContext().pref.edit().putString(Constants.Pref.USER_WALLET, s.toString()).apply()
                    checkWithdrawButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            btnWithdraw.setOnClickListener {
                requireContext().pref.getString(Constants.Pref.USER_ID, "")?.let {
                    appConfig?.let { config ->
                        if (balanceToWithdrawal >= config.amountNeededDef && balanceToWithdrawal <= userBalance
                        ) {
                            viewModel.withdrawBalance(
                                it,
                                balanceToWithdrawal,
                                etInputAddress.text.toString()
                            ) { findNavController().popBackStack() }

                        } else {
                            MessageDialog(
                                R.string.oops,
                                R.string.not_enough,
                                R.drawable.tut_img_dollars
                            ).show(childFragmentManager, "")
                        }
                    }
                }


            }
        }
    }

    private fun redrawScreen(diff: Int) {
        binding.apply {
            // The plus button has no upper bound here; the balance limit is applied only on click.
            balanceToWithdrawal = balanceToWithdrawal.plus(diff)

            etSumToWithdraw.setText(balanceToWithdrawal.stringify())

            // Both buttons are re-enabled first, so only the minus button can end up dimmed below.
            ivMinus.alpha = 1.0f
            ivPlus.alpha = 1.0f
            ivMinus.isClickable = true
            ivPlus.isClickable = true

            // For example, 0.4 minus 1 gives −0.6, so the field shows 0 and minus becomes dimmed
            // and unclickable.
            if (balanceToWithdrawal <= 0f) {
                etSumToWithdraw.setText("0")
                ivMinus.alpha = 0.5f
                ivMinus.isClickable = false
            } else {
                ivMinus.alpha = 1f
                ivMinus.isClickable = true
            }

            calcFinalWithdraw()

        }
    }

    private fun checkWithdrawButton() {
        with(binding) {
            // Only the address gates the button; the amount is checked when it is clicked.
            btnWithdraw.isEnabled = etInputAddress.text.toString().trim().isNotEmpty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
