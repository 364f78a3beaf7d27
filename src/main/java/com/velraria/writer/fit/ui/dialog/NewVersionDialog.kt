package com.velraria.writer.fit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velraria.writer.fit.databinding.DialogNewVersionBinding

/**
 * Stays open while the update downloads; the host dismisses it once the installer starts.
 */
class NewVersionDialog(private val onDownloadClick: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNewVersionBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener { onDownloadClick() }
        return binding.root
    }
}
