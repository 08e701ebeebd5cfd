/*
 * Holds the full details of one calendar event, including its receivers, groups, repeat options
 * and attachments. Every field is nullable and starts as null. Equality, hashing and text output
 * are written by hand over all fourteen fields, so a field added to the class must also be added
 * to all three methods.
 */
package com.torrinex.mykindergartenemployee.model.api

class ApiCalendarEventFullInfo {
    val id: String? = null
    val version: String? = null
    val type: Int? = null
    val title: String? = null
    val description: String? = null
    val participantsCount: Int? = null
    val children: List<ApiReceiverChild>? = null
    val groups: List<ApiCalendarGroup>? = null
    val repeatOptions: ApiCalendarEventRepeatOptions? = null
    val isAllDay: Boolean? = null
    val isPublished: Boolean? = null
    val startDate: String? = null
    val endDate: String? = null
    val attachments: List<ApiAttachment>? = null

    /**
     * Two instances are equal only when every field matches by value. The list fields compare
     * element by element in order, so they rely on the element types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCalendarEventFullInfo) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (participantsCount != other.participantsCount) return false
        if (children != other.children) return false
        if (groups != other.groups) return false
        if (repeatOptions != other.repeatOptions) return false
        if (isAllDay != other.isAllDay) return false
        if (isPublished != other.isPublished) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (attachments != other.attachments) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, and a null field adds
     * 0. For example, with type 2, participantsCount 5 and the earlier fields null, the result is
     * 2, then 62, 1922 and 59587. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (type ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (participantsCount ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (repeatOptions?.hashCode() ?: 0)
        result = 31 * result + (isAllDay?.hashCode() ?: 0)
        result = 31 * result + (isPublished?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, and nested lists and objects print through their own toString.
     */
    override fun toString(): String {
        return "ApiCalendarEventFullInfo(id=$id, version=$version, type=$type, title=$title, " +
            "description=$description, participantsCount=$participantsCount, " +
            "children=$children, groups=$groups, repeatOptions=$repeatOptions, " +
            "isAllDay=$isAllDay, isPublished=$isPublished, startDate=$startDate, endDate=$endDate, " +
            "attachments=$attachments)"
    }
}
