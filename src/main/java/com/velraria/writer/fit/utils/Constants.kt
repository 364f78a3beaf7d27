/*
 * Holds the app's shared keys, identifiers, timings and addresses as compile-time constants.
 * Preference keys and push types are grouped into nested objects, while the rest sit at the top
 * level.
 */
package com.velraria.writer.fit.utils

object Constants {

    /**
     * Keys for stored user and tutorial values.
     */
    object Pref {
        const val USER_WALLET = "USER_WALLET"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val USER_ID = "USER_ID"
        const val TUTORIAL_FINISHED = "TUTORIAL_FINISHED"
    }

    /**
     * Values that identify the type of an incoming push.
     */
    object PushType {
        const val SUBTASK_NOTIFY_PUSH = "SUBTASK_NOTIFY_PUSH"
        const val WITHDRAWAL_STATUS_CHANGED_PUSH = "WITHDRAWAL_STATUS_CHANGED_PUSH"
        const val TASK_STATUS_CHANGED_PUSH = "TASK_STATUS_CHANGED_PUSH"
    }

    /**
     * In milliseconds, so 30000L is 30 seconds.
     */
    const val LOADING_TIME = 30000L
    const val STORAGE_PERMISSION_CODE = 923

    const val SHARED_NAME = "sfhgdfhg"


    /**
     * Each TEXT value is the bare count, without its unit, for the millisecond value above it.
     * Examples are 3 from 180000 / 60000 and 24 from 86400000 / 3600000, so each pair must be
     * changed together.
     */
    const val SUBTASK_2_DEF_NEED = 180000L // 3 min
    const val SUBTASK_2_DEF_NEED_TEXT = "3"
    const val SUBTASK_3_DEF_NEED = 86400000L // 24 hour
    const val SUBTASK_3_DEF_NEED_TEXT = "24"
    const val SUBTASK_5_DEF_NEED = 180000L // 3 min
    const val SUBTASK_5_DEF_NEED_TEXT = "3"
    const val SUBTASK_6_DEF_NEED = 345600000L // 4 days
    const val SUBTASK_6_DEF_NEED_TEXT = "4"
    const val SUBTASK_8_DEF_NEED = 604800000L // 7 days
    const val SUBTASK_8_DEF_NEED_TEXT = "7"

    const val PRIVACY_URL = "https://app.example/privacy"
    const val TERMS_URL = "https://app.example/terms"
    const val SUPPORT_EMAIL = "support@mail.example"
    const val PURCHASE_CANCEL_SITE = "https://support.google.com/googleplay/workflow/9827184?hl=en"

    const val SITE_URL = "https://rt.pornhub.com/view_video.php?viewkey=ph6111a48702d26"
    const val GUIDE_URL = "https://rt.pornhub.com/view_video.php?viewkey=ph6111a48702d26"

}
