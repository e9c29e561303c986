/*
 * Pairs a raw status name with its state list and converts it to a typed variant.
 */
package com.zalveren.riderv2.entity

data class StatusType(
    val type: String,
    val state: List<String> = emptyList()
) {
    fun getType(): StatusStateType {
        // Matching is exact and case-sensitive, so "idle" or any unknown name yields UNDEFINED.
        return when (type) {
            "REQUESTING_RIDE" -> REQUESTING_RIDE(state)
            "ACCEPTED" -> ACCEPTED(state)
            "ONGOING" -> ONGOING(state)
            "ENDED" -> ENDED(state)
            "PAYMENT" -> PAYMENT(state)
            "IDLE" -> IDLE(state)
            else -> UNDEFINED(state)
        }
    }
}
