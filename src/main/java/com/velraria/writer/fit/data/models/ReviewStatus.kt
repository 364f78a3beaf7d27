/*
 * Maps each review state to a fixed integer v from 0 to 8; values 4 to 8 are rejections.
 */
package com.velraria.writer.fit.data.models

enum class ReviewStatus(val v: Int) {
    NEW(0),
    IN_PARSER_WORK(1),
    IN_REVIEW(2),
    APPROVED(3),
    REJECTED(4),
    REJECTED_BAD_REVIEW(5),
    REJECTED_BAD_MARK(6),
    REJECTED_NO_KEYWORDS(7),
    REJECTED_NO_REVIEW(8)
}
