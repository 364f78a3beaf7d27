/*
 * Holds one task record that is decoded from JSON with kotlinx.serialization, using snake_case
 * keys, and passed between Android components as a Parcelable. statusColor and statusText turn the
 * integer reviewStatus code into a colour resource and a string resource for display. Parceling is
 * written by hand: writeToParcel emits the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order. Adding, removing or reordering a field therefore means
 * changing both methods together. The subtaskReward list is written as a length prefix followed by
 * its floats.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable
import com.velraria.writer.fit.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key gets the default value during
 * decoding. type and reviewStatus store the enum's v integer rather than the enum itself.
 */
@Serializable
data class Task(
    var id: Int = 0,
    var type:Int = TType.REVIEW_WITH_KEYWORD_TASK.v,
    @SerialName("app_name") var appName: String = "Application",
    @SerialName("app_developer") var appDeveloper: String = "Developer",
    @SerialName("app_package") var appPackage: String = "package",
    @SerialName("app_icon") var appIcon: String = "",
    @SerialName("find_keyword_1") var findKeyword1: String = "",
    @SerialName("find_keyword_2") var findKeyword2: String = "",
    @SerialName("find_keyword_3") var findKeyword3: String = "",

    @SerialName("review_keyword_1") var reviewKeyword1: String = "",
    @SerialName("review_keyword_2") var reviewKeyword2: String = "",
    @SerialName("review_keyword_3") var reviewKeyword3: String = "",

    var reward: Float = 1f,
    @SerialName("amount_reward") var amountReward: Float = 1f,
    var tries: Int = 0,

    @SerialName("msgtouser_when_rejected") var msgtouserWhenRejected: String = "",
    @SerialName("subtask_done_index") var subtaskDoneIndex: Int = 0,
    @SerialName("review_status") var reviewStatus: Int = ReviewStatus.NEW.v,

    @SerialName("time_sub_task_started") var timeSubTaskStarted: Long = 0,
    @SerialName("time_sub_task_done") var timeSubTaskDone: Long = 0,
    @SerialName("app_opened") var appOpened: Boolean = false,
    @SerialName("predef_review_text") var predefReviewText: String = "",
    @SerialName("time_spent_in_app") var timeSpentInApp: Long = 0,
    @SerialName("subtask_count") var subtaskCount: Int = 8,
    @SerialName("subtask_reward") var subtaskReward: List<Float> = emptyList(),
): Parcelable {


    // Maps the three in-progress codes to one colour, APPROVED to a second and the five rejection
    // codes to a third; any other code falls through to black. For example,
    // ReviewStatus.REJECTED_BAD_MARK.v returns R.color._B3261E.
    fun statusColor(): Int {
        return when (reviewStatus) {
            ReviewStatus.NEW.v,
            ReviewStatus.IN_PARSER_WORK.v ,
            ReviewStatus.IN_REVIEW.v -> R.color._B39B30

            ReviewStatus.APPROVED.v -> R.color._0CB34C

            ReviewStatus.REJECTED.v,
            ReviewStatus.REJECTED_NO_REVIEW.v,
            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED_BAD_MARK.v,
            ReviewStatus.REJECTED_NO_KEYWORDS.v -> R.color._B3261E

            else -> R.color.black
        }
    }

    // Uses the same grouping as statusColor, but an unlisted code falls back to the in-progress
    // string. An unknown status is therefore shown as in-progress text in black.
    fun statusText(): Int {
        return when (reviewStatus) {
            ReviewStatus.NEW.v,
            ReviewStatus.IN_PARSER_WORK.v ,
            ReviewStatus.IN_REVIEW.v -> R.string.in_progress

            ReviewStatus.APPROVED.v -> R.string.task_is_done

            ReviewStatus.REJECTED.v,
            ReviewStatus.REJECTED_NO_REVIEW.v,
            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED_BAD_MARK.v,
            ReviewStatus.REJECTED_NO_KEYWORDS.v-> R.string.rejected

            else -> R.string.in_progress
        }
    }

    // Android looks up a static CREATOR field to rebuild a Task from a Parcel, and @JvmField
    // exposes it as a plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }

    // Reads each value in the same sequence writeToParcel wrote it, because a Parcel has no field
    // names and is consumed strictly in order.
    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            val id = parcel.readInt()
            val type = parcel.readInt()
            val appName = parcel.readString()
            val appDeveloper = parcel.readString()
            val appPackage = parcel.readString()
            val appIcon = parcel.readString()
            val findKeyword1 = parcel.readString()
            val findKeyword2 = parcel.readString()
            val findKeyword3 = parcel.readString()
            val reviewKeyword1 = parcel.readString()
            val reviewKeyword2 = parcel.readString()
            val reviewKeyword3 = parcel.readString()
            val reward = parcel.readFloat()
            val amountReward = parcel.readFloat()
            val tries = parcel.readInt()
            val msgtouserWhenRejected = parcel.readString()
            val subtaskDoneIndex = parcel.readInt()
            val reviewStatus = parcel.readInt()
            val timeSubTaskStarted = parcel.readLong()
            val timeSubTaskDone = parcel.readLong()
            // appOpened travels as an Int, and any nonzero value reads back as true.
            val appOpened = parcel.readInt() != 0 // Boolean
            val predefReviewText = parcel.readString()
            val timeSpentInApp = parcel.readLong()
            val subtaskCount = parcel.readInt()
            // The length prefix tells the loop how many floats follow. For example, [0.5, 1.0] was
            // written as 2, 0.5, 1.0, so the loop runs twice.
            val subtaskRewardSize = parcel.readInt()
            val subtaskReward = ArrayList<Float>(subtaskRewardSize).apply {
                for (i in 0 until subtaskRewardSize) {
                    add(parcel.readFloat())
                }
            }

            // readString returns a nullable value, and each !! turns it into the non-null String
            // the constructor needs. A parcel written by writeToParcel only carries non-null
            // strings, while a null string read from any other parcel throws a
            // NullPointerException here.
            return Task(
                id = id,
                type = type,
                appName = appName!!,
                appDeveloper = appDeveloper!!,
                appPackage = appPackage!!,
                appIcon = appIcon!!,
                findKeyword1 = findKeyword1!!,
                findKeyword2= findKeyword2!!,
                findKeyword3 = findKeyword3!!,
                reviewKeyword1 = reviewKeyword1!!,
                reviewKeyword2 = reviewKeyword2!!,
                reviewKeyword3 = reviewKeyword3!!,
                reward = reward,
                amountReward = amountReward,
                tries = tries,
                msgtouserWhenRejected = msgtouserWhenRejected!!,
                subtaskDoneIndex = subtaskDoneIndex,
                reviewStatus = reviewStatus,
                timeSubTaskStarted = timeSubTaskStarted,
                timeSubTaskDone = timeSubTaskDone,
                appOpened = appOpened,
                predefReviewText = predefReviewText!!,
                timeSpentInApp = timeSpentInApp,
                subtaskCount = subtaskCount,
                subtaskReward = subtaskReward
            )
        }

        /**
         * The framework calls this to allocate an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because the parcel holds only primitives and strings, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the read order in Creator.createFromParcel; flags is not
    // consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(appName)
        parcel.writeString(appDeveloper)
        parcel.writeString(appPackage)
        parcel.writeString(appIcon)
        parcel.writeString(findKeyword1)
        parcel.writeString(findKeyword2)
        parcel.writeString(findKeyword3)
        parcel.writeString(reviewKeyword1)
        parcel.writeString(reviewKeyword2)
        parcel.writeString(reviewKeyword3)
        parcel.writeFloat(reward)
        parcel.writeFloat(amountReward)
        parcel.writeInt(tries)
        parcel.writeString(msgtouserWhenRejected)
        parcel.writeInt(subtaskDoneIndex)
        parcel.writeInt(reviewStatus)
        parcel.writeLong(timeSubTaskStarted)
        parcel.writeLong(timeSubTaskDone)
        parcel.writeInt(if (appOpened) 1 else 0) // Boolean to Int
        parcel.writeString(predefReviewText)
        parcel.writeLong(timeSpentInApp)
        parcel.writeInt(subtaskCount)
        // Writes the count before the elements, so an empty list writes only 0 and reads back as
        // an empty list.
        parcel.writeInt(subtaskReward.size)
        subtaskReward.forEach { parcel.writeFloat(it) }
    }

}
