/*
 * Feature toggles, each keyed by a lowercase string in key.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class FeatureToggleType(val key: String) {
    DIARY("diary"),
    MESSAGES("messages"),
    ANNOUNCEMENTS("announcements"),
    CONSENTS("consents")
}
