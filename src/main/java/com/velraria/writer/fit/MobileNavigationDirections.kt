/*
 * Offers one factory method that returns argument-less NavDirections for the navigation action
 * from home to the FAQ fragment.
 */
package com.velraria.writer.fit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  companion object {
    public fun actionHomeToFaqFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_faqFragment)
  }
}
