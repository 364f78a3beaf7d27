/*
 * Carries the one required WithdrawSystem argument of the withdrawal screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "withdraw_system". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each reader rejects a
 * missing key or a null value with IllegalArgumentException. The writers throw
 * UnsupportedOperationException whenever WithdrawSystem implements neither Parcelable nor
 * Serializable, and the readers do so only once the key is found.
 */
package com.velraria.writer.fit.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velraria.writer.fit.data.models.WithdrawSystem
import java.io.Serializable

public data class WithdrawFragmentArgs(
  public val withdrawSystem: WithdrawSystem,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type test and key as toBundle, so either form holds the argument under one name.
    if (Parcelable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
      result.set("withdraw_system", this.withdrawSystem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
      result.set("withdraw_system", this.withdrawSystem as Serializable)
    } else {
      throw UnsupportedOperationException(WithdrawSystem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WithdrawFragmentArgs {
      // The loader is set before any read so the Bundle can rebuild WithdrawSystem, a class of
      // this app, when it unparcels its contents.
      bundle.setClassLoader(WithdrawFragmentArgs::class.java.classLoader)
      val __withdrawSystem : WithdrawSystem?
      if (bundle.containsKey("withdraw_system")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawSystem::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
          // bundle.get returns the stored value whichever way it was written; the cast fails with
          // ClassCastException if the key holds some other type.
          __withdrawSystem = bundle.get("withdraw_system") as WithdrawSystem?
          if (__withdrawSystem == null) {
            throw IllegalArgumentException("Argument \"withdraw_system\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(WithdrawSystem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Presence is checked before the type test, so a missing key gives
        // IllegalArgumentException even when WithdrawSystem's type is unsupported.
        throw IllegalArgumentException("Required argument \"withdraw_system\" is missing and does not have an android:defaultValue")
      }
      return WithdrawFragmentArgs(__withdrawSystem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawFragmentArgs {
      val __withdrawSystem : WithdrawSystem?
      if (savedStateHandle.contains("withdraw_system")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawSystem::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawSystem::class.java)) {
          __withdrawSystem = savedStateHandle.get<WithdrawSystem?>("withdraw_system")
          // Example: a handle filled with set("withdraw_system", null) passes the contains check
          // yet fails here.
          if (__withdrawSystem == null) {
            throw IllegalArgumentException("Argument \"withdraw_system\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(WithdrawSystem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdraw_system\" is missing and does not have an android:defaultValue")
      }
      return WithdrawFragmentArgs(__withdrawSystem)
    }
  }
}
