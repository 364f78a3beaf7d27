/*
 * Observes the user in the view model shared across the tutorial activity and writes that user's
 * balance, formatted by stringify with a trailing dollar sign, into tvRewardValue.
 */
package com.velraria.writer.fit.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.databinding.FragmentTutorialFinishBinding
import com.velraria.writer.fit.viewmodel.TutorialViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last page: shows the balance the registered user starts with.
 */
@AndroidEntryPoint(Fragment::class)
class TutorialFinishFragment : Hilt_TutorialFinishFragment() {

    private lateinit var binding: FragmentTutorialFinishBinding

    private val tutorialViewModel: TutorialViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            TutorialFinishFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is not written after that; each new user value rewrites the text.
        tutorialViewModel.user.observe(viewLifecycleOwner) {
            // For a new user's balance of 1.5, FirstLaunchTest waits for the text 1.50$.
            binding.tvRewardValue.text = "${it.balance.stringify()}$"
        }
    }
}
