package com.torrinex.mykindergartenemployee.model.domain

/**
 * With an empty children list, the consent flag below is false.
 */
data class DiaryPostReceiverList(
    val units: List<GroupWithChildren>,
    val activityGroups: List<GroupWithChildren>,
    val children: List<DiaryPostReceiverChild>
) {
    // True when at least one child has not given picture consent
    val hasChildrenWithoutPictureConsent: Boolean
        get() = children.any { !it.pictureConsentGiven }
}
