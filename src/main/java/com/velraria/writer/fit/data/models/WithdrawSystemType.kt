/*
 * Numeric codes stored in WithdrawSystem.type for each payout method.
 */
package com.velraria.writer.fit.data.models

enum class WithdrawSystemType(val v: Int) {
    COINBASE(1), PAYONEER(2), BTC_WALLET(3)
}
