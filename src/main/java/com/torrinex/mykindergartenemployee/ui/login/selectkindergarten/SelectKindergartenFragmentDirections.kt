/*
 * Offers no navigation actions, and the private constructor prevents instantiation.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectkindergarten

class SelectKindergartenFragmentDirections private constructor() {
  companion object
}
