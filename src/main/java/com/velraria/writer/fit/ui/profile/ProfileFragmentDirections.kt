/*
 * Builds the navigation requests the profile screen can issue. Two carry only an action id and one
 * reuses the shared FAQ action. The withdrawal request holds a WithdrawSystem that is packed into
 * a Bundle only when the navigation component reads its arguments.
 */
package com.velraria.writer.fit.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velraria.writer.fit.MobileNavigationDirections
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.WithdrawSystem
import java.io.Serializable

public class ProfileFragmentDirections private constructor() {
  /**
   * As a data class, two requests holding equal WithdrawSystem values compare equal.
   */
  private data class ActionProfileFragmentToWithdrawalFragment(
    public val withdrawSystem: WithdrawSystem
  ) : NavDirections {
    public override val actionId: Int = R.id.actionProfileFragmentToWithdrawalFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on WithdrawSystem's runtime class, so an unsupported type fails each
        // time arguments is read, not when the request is built; "withdraw_system" must match the
        // key WithdrawFragmentArgs reads.
        if (Parcelable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
          result.putParcelable("withdraw_system", this.withdrawSystem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
          result.putSerializable("withdraw_system", this.withdrawSystem as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawSystem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionProfileFragmentToWithdrawalHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfileFragmentToWithdrawalHistoryFragment)

    public fun actionProfileFragmentToWithdrawalFragment(withdrawSystem: WithdrawSystem):
        NavDirections = ActionProfileFragmentToWithdrawalFragment(withdrawSystem)

    /**
     * Delegates to the shared action, so this screen and the withdrawal screen reach the FAQ
     * through the same action id.
     */
    public fun actionHomeToFaqFragment(): NavDirections =
        MobileNavigationDirections.actionHomeToFaqFragment()
  }
}
