/*
 * Bundles unit and activity group lists of GroupWithChildren with a flat child list.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class AnnouncementReceiverList(
    val units: List<GroupWithChildren>,
    val activityGroups: List<GroupWithChildren>,
    val children: List<AnnouncementReceiverChild>,
)
