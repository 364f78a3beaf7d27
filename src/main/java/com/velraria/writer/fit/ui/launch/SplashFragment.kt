/*
 * Chooses at startup between showing the tutorial and going straight to the main activity, based
 * on a stored boolean preference. onViewCreated triggers the choice, the private enum names the
 * route, createNavDirection maps it to a navigation action, and the launch activity is finished
 * only on the main-activity route. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.velraria.writer.fit.ui.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.databinding.FragmentSplashBinding
import com.velraria.writer.fit.ui.activity.LaunchActivity
import com.velraria.writer.fit.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        makeNavigation()
    }

    private fun makeNavigation() {
        // A missing preference reads as false, so the tutorial route is chosen until the
        // tutorial-finished flag is saved as true.
        val navDirection = if (!requireContext().getPref().getBoolean(Constants.Pref.TUTORIAL_FINISHED, false)) SplashFragmentsNavDirection.TO_TUTORIAL_FRAGMENT
        else SplashFragmentsNavDirection.TO_MAIN_ACTIVITY

        val navDirections = createNavDirection(navDirection)
        findNavController().navigate(navDirections)
        // Runs after navigate so the main activity has been started before this one closes; the
        // cast requires the host activity to be LaunchActivity.
        finishLaunchActivityWhenMainActivityStarted(navDirection)
    }

    // Closes the launch activity once the main activity has been started.
    private fun finishLaunchActivityWhenMainActivityStarted(splashFragmentsNavDirection: SplashFragmentsNavDirection) {
        if (splashFragmentsNavDirection == SplashFragmentsNavDirection.TO_MAIN_ACTIVITY) (requireActivity() as LaunchActivity).finish()
    }

    private fun createNavDirection(splashFragmentsNavDirection: SplashFragmentsNavDirection): NavDirections {
        // The when is exhaustive over the enum, so a new route value needs its own branch here.
        return when (splashFragmentsNavDirection) {
            SplashFragmentsNavDirection.TO_TUTORIAL_FRAGMENT -> {
                SplashFragmentDirections.actionSplashFragmentToTutorialFragment()
            }
            SplashFragmentsNavDirection.TO_MAIN_ACTIVITY -> {
                SplashFragmentDirections.actionSplashFragmentToMainActivity()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private enum class SplashFragmentsNavDirection {
        TO_TUTORIAL_FRAGMENT,
        TO_MAIN_ACTIVITY
    }
}
