/*
 * Builds the navigation action from the in-progress tasks screen to the subtasks screen, carrying
 * the chosen task under the key "task", the same key SubtasksFragmentArgs.fromBundle reads.
 */
package com.velraria.writer.fit.ui.progress_tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.Task
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class ProgressTasksFragmentDirections private constructor() {
  private data class ActionTasksInProgressFragmentToSubtasksFragment(
    public val task: Task,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTasksInProgressFragmentToSubtasksFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Task is checked at runtime each time arguments is read; if it implements neither
        // interface, the throw comes at navigation, not when the action is built.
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
    public fun actionTasksInProgressFragmentToSubtasksFragment(task: Task): NavDirections =
        ActionTasksInProgressFragmentToSubtasksFragment(task)
  }
}
