/*
 * Wraps the splash screen's two navigation action IDs as argument-free NavDirections; the private
 * constructor leaves only the companion factory methods usable.
 */
package com.velraria.writer.fit.ui.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velraria.writer.fit.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_tutorialFragment)

    fun actionSplashFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainActivity)
  }
}
