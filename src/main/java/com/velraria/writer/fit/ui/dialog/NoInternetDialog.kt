/*
 * Shows the no-internet layout as a dialog; its one button closes the dialog and then calls
 * onRetryClick, which by default does nothing.
 */
package com.velraria.writer.fit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velraria.writer.fit.databinding.DialogNoInternetBinding

class NoInternetDialog(private val onRetryClick: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNoInternetBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener {
            dismiss()
            onRetryClick()
        }
        return binding.root
    }
}
