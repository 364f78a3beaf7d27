/*
 * Lets the withdrawal screen open the FAQ by delegating to the shared action; the private
 * constructor prevents instances.
 */
package com.velraria.writer.fit.ui.profile

import androidx.navigation.NavDirections
import com.velraria.writer.fit.MobileNavigationDirections

public class WithdrawFragmentDirections private constructor() {
  public companion object {
    public fun actionHomeToFaqFragment(): NavDirections =
        MobileNavigationDirections.actionHomeToFaqFragment()
  }
}
