/*
 * Parcelable holder pairing a child's id and name with a note message.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyNoteInfo(
  val childId: String,
  val childName: String,
  val message: String
) : Parcelable
