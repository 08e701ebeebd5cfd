/*
 * A medication is complete when id, childId and medicineName are non-blank; information may be
 * missing.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiMedication.isComplete(): Boolean = (!id.isNullOrBlank() && !childId.isNullOrBlank() && !medicineName.isNullOrBlank())
