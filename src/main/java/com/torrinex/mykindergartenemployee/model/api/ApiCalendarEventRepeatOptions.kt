package com.torrinex.mykindergartenemployee.model.api

/**
 * Selected options for repeating events.
 * @param until Date until which the event repeats
 * @param repeatType Repeat type of the event
 */
class ApiCalendarEventRepeatOptions(val until: String?, val repeatType: Int?) {
    /**
     * Value equality on until and repeatType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCalendarEventRepeatOptions) return false

        if (until != other.until) return false
        if (repeatType != other.repeatType) return false

        return true
    }

    /**
     * A null field adds 0, e.g. until=null, repeatType=3 gives 3.
     */
    override fun hashCode(): Int {
        var result = until?.hashCode() ?: 0
        result = 31 * result + (repeatType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiCalendarEventRepeatOptions(until=$until, repeatType=$repeatType)"
    }
}
