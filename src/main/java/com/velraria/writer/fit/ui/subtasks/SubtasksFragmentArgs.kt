/*
 * Reads the task argument for the subtasks screen back out of a navigation bundle, requiring it to
 * be present, non-null and of a Parcelable or Serializable type.
 */
package com.velraria.writer.fit.ui.subtasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velraria.writer.fit.data.models.Task
import java.io.Serializable

public data class SubtasksFragmentArgs(
  public val task: Task,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubtasksFragmentArgs {
      // Sets the bundle's class loader to this class's loader so a Task stored in it can be
      // unparceled.
      bundle.setClassLoader(SubtasksFragmentArgs::class.java.classLoader)
      val __task : Task?
      if (bundle.containsKey("task")) {
        if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
            Serializable::class.java.isAssignableFrom(Task::class.java)) {
          // A value of another type under "task" fails this cast with ClassCastException.
          __task = bundle.get("task") as Task?
          if (__task == null) {
            throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      return SubtasksFragmentArgs(__task)
    }
  }
}
