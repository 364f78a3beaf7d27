/*
 * Holds the one navigation action from the tutorial to MainActivity, as NavDirections built from
 * its action id for a NavController.
 */
package com.velraria.writer.fit.ui.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velraria.writer.fit.R

class TutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorialFragment_to_mainActivity)
  }
}
