/*
 * Fills one intro page from a position stored in its arguments: onAttach copies the position into
 * a field, and onViewCreated then replaces the title, text and image for positions 1 and 2. Any
 * other position, including 0 or a missing argument, keeps the texts and image the layout itself
 * defines.
 */
package com.velraria.writer.fit.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.FragmentTutorialPageStartBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * One of the three intro pages; position 0, 1 or 2 picks its title, text and picture.
 */
@AndroidEntryPoint(Fragment::class)
class TutorialPageStartFragment : Hilt_TutorialPageStartFragment() {

    private lateinit var binding: FragmentTutorialPageStartBinding

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            TutorialPageStartFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var position: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialPageStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // No branch for 0: LaunchTest expects tut_title_0 on the first page, and this fragment
            // never sets it.
            when (position) {
                1 -> {
                    tvText.setText(R.string.tut_title_1)
                    tvDesc.setText(R.string.tut_desc_1)
                    ivLogo.setImageResource(R.drawable.tut_1_img)
                }
                2 -> {
                    tvText.setText(R.string.tut_title_2)
                    tvDesc.setText(R.string.tut_desc_2)
                    ivLogo.setImageResource(R.drawable.tut_2_img)
                }
            }
        }
    }

    /**
     * onAttach runs before onCreateView and onViewCreated, so the field is set by the time the
     * page is filled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            position = it.getInt("position")
        }
    }
}
