/*
 * Declares no navigation actions, and the private constructor prevents any instances.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

class SleepingListSelectChildrenFragmentDirections private constructor() {
    companion object
}
