/*
 * Enumerates task types, each bound to an integer code v.
 */
package com.velraria.writer.fit.data.models

enum class TType(val v: Int) {
    REVIEW_WITH_KEYWORD_TASK(v = 1),
}
