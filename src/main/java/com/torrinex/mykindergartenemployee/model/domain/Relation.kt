/*
 * Describes one guardian relation: its type, an optional description, the guardian and three
 * permission flags. typeDisplayName turns the type into display text, using app string resources.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.content.res.Resources
import android.os.Parcelable
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.model.type.GuardianRelationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Relation(
    val id: String,
    val type: GuardianRelationType,
    val description: String?,
    val guardian: Guardian,
    val parentalResponsibility: Boolean,
    val receivesInformation: Boolean,
    val hasPickupPermission: Boolean
): Parcelable {
    /**
     * The when has no else branch, so any new GuardianRelationType value must be mapped here
     * before the code compiles.
     */
    val typeDisplayName: String get() {
        // Only OTHER may use the free text. A null or blank description falls back to the generic
        // OTHER string, and the description of any other type is ignored.
        if (type == GuardianRelationType.OTHER && !description.isNullOrBlank()) {
            return description
        }
        // Depends on EmployeeApp.instance being available when the getter is called.
        val resources: Resources = EmployeeApp.instance.resources
        // String resource for each relation type
        val resId = when (type) {
            GuardianRelationType.FATHER -> 2132017546
            GuardianRelationType.MOTHER -> 2132017549
            GuardianRelationType.CO_FATHER -> 2132017544
            GuardianRelationType.CO_MOTHER -> 2132017545
            GuardianRelationType.FOSTER_FATHER -> 2132017547
            GuardianRelationType.FOSTER_MOTHER -> 2132017548
            GuardianRelationType.STEP_FATHER -> 2132017551
            GuardianRelationType.STEP_MOTHER -> 2132017552
            GuardianRelationType.OTHER -> 2132017550
        }
        return resources.getString(resId)
    }
}
