/*
 * Serializable server error whose numeric code is turned into a string resource id for display,
 * with a general fallback message.
 */
package com.velraria.writer.fit.data.network.response

import com.velraria.writer.fit.R
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    var code:Int = 0,
    var message:String = "",
) {
    /**
     * Only codes 4, 5 and 6 have their own text; any other, e.g. 9 or the default 0, gives
     * error_else.
     */
    fun getText(): Int {
        return when {
            code == ErrorCode.NOT_ENOUGH_FOUNDS.v -> {
                R.string.error_4
            }
            code == ErrorCode.NO_INTERNET_CONNECTION.v -> {
                R.string.error_5
            }
            code == ErrorCode.WRONG_DATE.v -> {
                R.string.error_6
            }
            else -> {
                R.string.error_else
            }
        }
    }

    enum class ErrorCode(val v:Int) {
        AUTH_FAIL(1),
        PARAMETER_REQUIRED(2),
        NOT_FOUND(3),
        NOT_ENOUGH_FOUNDS(4),
        NO_INTERNET_CONNECTION(5),
        WRONG_DATE(6),
        ALREADY_COMPLETED(9),
    }
}
