/*
 * Maps a status page component, identified by id and status, to the Android resources used to show
 * it. The status decides the background colour, text colour and label. Under maintenance, degraded
 * performance and partial outage share the same orange "limited" look. The id picks the title and
 * description strings.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.ComponentStatusType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId

data class Component(
	val id: String,
	val status: ComponentStatusType
) {

	/**
	 * The when lists every status without an else branch, so adding a status value fails
	 * compilation until each status mapping here is extended.
	 */
	val statusBackground: Int
		get() = when (status) {
			ComponentStatusType.UNDEFINED -> ColorType.COLOR_8_GRAY.colorResId
			ComponentStatusType.OPERATIONAL -> ColorType.COLOR_3_GREEN.colorResId
			ComponentStatusType.UNDER_MAINTENANCE,
			ComponentStatusType.DEGRADED_PERFORMANCE,
			ComponentStatusType.PARTIAL_OUTAGE -> ColorType.COLOR_2_ORANGE.colorResId
			ComponentStatusType.MAJOR_OUTAGE -> ColorType.COLOR_4_RED.colorResId
		}

	// Known status page component ids; unknown ids have no title
	val titleResId: Int
		get() = when (id) {
			"y4k9gp448rpq" -> R.string.global
			"w0669xftwcy2" -> R.string.mykinder_kindergarten
			"6x4qnrnz9ltp" -> R.string.mykinder_agreement
			else -> 0
		}

	val statusLabelResId: Int
		get() = when (status) {
			ComponentStatusType.UNDEFINED -> R.string.status_undefined
			ComponentStatusType.OPERATIONAL -> R.string.status_operational
			ComponentStatusType.UNDER_MAINTENANCE,
			ComponentStatusType.DEGRADED_PERFORMANCE,
			ComponentStatusType.PARTIAL_OUTAGE -> R.string.status_limited
			ComponentStatusType.MAJOR_OUTAGE -> R.string.status_major
		}

	/**
	 * Uses the secondary shade of the colour that statusBackground picks, so text and background
	 * stay paired for each status.
	 */
	val statusTextColor: Int
		get() = when (status) {
			ComponentStatusType.UNDEFINED -> ColorType.COLOR_8_GRAY.secondaryColorResId
			ComponentStatusType.OPERATIONAL -> ColorType.COLOR_3_GREEN.secondaryColorResId
			ComponentStatusType.UNDER_MAINTENANCE,
			ComponentStatusType.DEGRADED_PERFORMANCE,
			ComponentStatusType.PARTIAL_OUTAGE -> ColorType.COLOR_2_ORANGE.secondaryColorResId
			ComponentStatusType.MAJOR_OUTAGE -> ColorType.COLOR_4_RED.secondaryColorResId
		}

	/**
	 * Unknown ids yield 0, which is not a valid resource id, so a caller must check for it before
	 * looking up a string.
	 */
	val descriptionResId: Int
		get() = when (id) {
			"y4k9gp448rpq" -> R.string.desc_global
			"w0669xftwcy2" -> R.string.desc_mykinder_kindergarten
			"6x4qnrnz9ltp" -> R.string.desc_mykinder_agreement
			else -> 0
		}
}
