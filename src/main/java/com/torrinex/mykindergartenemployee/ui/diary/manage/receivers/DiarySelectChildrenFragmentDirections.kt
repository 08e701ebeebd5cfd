/*
 * Offers no navigation actions; the private constructor leaves only an empty companion.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

class DiarySelectChildrenFragmentDirections private constructor() {
  companion object
}
