/*
 * Offers no navigation actions; the private constructor leaves only an empty companion.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.noconsent

class DiaryNoConsentReceiversFragmentDirections private constructor() {
  companion object
}
