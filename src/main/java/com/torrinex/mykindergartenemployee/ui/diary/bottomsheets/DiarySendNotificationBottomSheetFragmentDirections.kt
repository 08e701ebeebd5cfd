/*
 * Offers no navigation actions: it cannot be instantiated and its companion is empty.
 */
package com.torrinex.mykindergartenemployee.ui.diary.bottomsheets

class DiarySendNotificationBottomSheetFragmentDirections private constructor() {
  companion object
}
