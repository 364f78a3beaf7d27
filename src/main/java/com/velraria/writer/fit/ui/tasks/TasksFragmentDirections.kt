/*
 * Builds the navigation actions that leave the tasks screen. The companion functions are the only
 * way to create them. The subtasks action carries a Task and packs it into a Bundle under the key
 * "task" each time its arguments are read. The tutorial action carries no arguments, and the FAQ
 * action is taken from MobileNavigationDirections.
 */
package com.velraria.writer.fit.ui.tasks

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velraria.writer.fit.MobileNavigationDirections
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.Task

import java.io.Serializable

class TasksFragmentDirections private constructor() {
  /**
   * Because this class is private, callers can only get it through
   * actionTasksFragmentToSubtasksFragment. As a data class, two instances are equal when their
   * tasks are equal.
   */
  private data class ActionTasksFragmentToSubtasksFragment(
    public val task: Task,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTasksFragmentToSubtasksFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Task that is both Parcelable and Serializable is
        // stored as Parcelable. If Task is neither, the exception is thrown when the arguments are
        // read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
          result.putParcelable("task", this.task as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
          result.putSerializable("task", this.task as Serializable)
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTasksFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTasksFragmentToTutorialFragment)

    public fun actionTasksFragmentToSubtasksFragment(task: Task): NavDirections =
        ActionTasksFragmentToSubtasksFragment(task)

    public fun actionHomeToFaqFragment(): NavDirections = MobileNavigationDirections.actionHomeToFaqFragment()
  }
}
