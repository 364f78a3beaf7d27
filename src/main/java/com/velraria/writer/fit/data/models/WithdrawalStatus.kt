/*
 * Integer codes that Withdrawal.status holds and its color and text lookups match.
 */
package com.velraria.writer.fit.data.models

enum class WithdrawalStatus(val v: Int) {
    NEW(0), SENT(1), REJECTED(2)
}
