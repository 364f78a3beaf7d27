/*
 * Shows a dialog with an image, a title, a text and one button, all taken from resource ids passed
 * to the constructor. The constructor values are applied when the view is created, and the
 * button's click is the only path in this code that runs action.
 */
package com.velraria.writer.fit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.DialogMessageBinding

/**
 * Without arguments it shows the Payoneer notice. The button dismisses the dialog, then runs
 * action.
 */
class MessageDialog(
    @StringRes private val titleRes: Int = R.string.payoneer,
    @StringRes private val textRes: Int = R.string.payoneer_dialog_desc,
    @DrawableRes private val imageRes: Int = R.drawable.img_payoneer,
    @StringRes private val buttonTextRes: Int = R.string.ok,
    private val cancelable: Boolean = true,
    private val action: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMessageBinding.inflate(inflater, container, false)
        // With cancelable false, back presses and taps outside no longer close the dialog, which
        // leaves the button as the way out.
        isCancelable = cancelable
        binding.ivLogo.setImageResource(imageRes)
        binding.tvTitle.setText(titleRes)
        binding.tvDescription.setText(textRes)
        binding.btnOk.setText(buttonTextRes)
        binding.btnOk.setOnClickListener {
            dismiss()
            action()
        }
        return binding.root
    }
}
