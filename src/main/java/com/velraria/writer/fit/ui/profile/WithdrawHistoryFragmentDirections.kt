/*
 * Exposes this fragment's navigation actions; the only one, the FAQ action, delegates to
 * MobileNavigationDirections.
 */
package com.velraria.writer.fit.ui.profile

import androidx.navigation.NavDirections
import com.velraria.writer.fit.MobileNavigationDirections

class WithdrawHistoryFragmentDirections private constructor() {
  companion object {
    fun actionHomeToFaqFragment(): NavDirections = MobileNavigationDirections.actionHomeToFaqFragment()
  }
}
