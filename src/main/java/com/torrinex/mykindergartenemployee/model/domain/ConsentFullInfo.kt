/*
 * One consent's text, with its children split into approved and declined lists.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class ConsentFullInfo(
    val id: String,
    val title: String,
    val description: String?,
    val approvedChildren: List<ConsentChild>,
    val declinedChildren: List<ConsentChild>
)
