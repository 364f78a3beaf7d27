/*
 * Shows one tutorial page that explains a permission, picking its title and image from the page
 * position passed to the factory. newInstance stores the position in the arguments, onAttach
 * copies it into a field, and onViewCreated reads that field after the binding is inflated in
 * onCreateView.
 */
package com.velraria.writer.fit.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.FragmentTutorialPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The superclass is the Hilt-generated base for this fragment, which is why the class extends it
 * rather than Fragment directly.
 */
@AndroidEntryPoint(Fragment::class)
class TutorialPermissionFragment : Hilt_TutorialPermissionFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentTutorialPermissionBinding

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            TutorialPermissionFragment().apply {
                // The "position" key must match the key read back in onAttach.
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    /**
     * Stays 0 if the fragment has no arguments.
     */
    private var position: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Only positions 4 and 5 change the layout; newInstance(2), for example, leaves the
            // title and image from the layout itself.
            when (position) {
                4 -> {
                    tvPermissionTitle.setText(R.string.tut_title_4)
                    ivPermission.setImageResource(R.drawable.tut_img_geo)
                }
                5 -> {
                    tvPermissionTitle.setText(R.string.tut_title_5)
                    ivPermission.setImageResource(R.drawable.img_permission_pack)
                }
            }

            initListeners()
        }
    }

    private fun initListeners() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so position is already set when the
        // when block reads it.
        arguments?.let {
            position = it.getInt("position")
        }
    }
}
