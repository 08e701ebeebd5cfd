package com.torrinex.mykindergartenemployee.model.api

/**
 * All fields nullable; a null pictureConsentGiven is distinct from false.
 */
data class ApiDiaryPostReceiverChild (
        var id: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var profilePictureUrl: String? = null,
        var groupId: String? = null,
        var pictureConsentGiven: Boolean? = null
)
