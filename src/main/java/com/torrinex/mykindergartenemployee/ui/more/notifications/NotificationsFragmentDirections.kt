/*
 * Offers no navigation actions: the private constructor and empty companion leave nothing to call.
 */
package com.torrinex.mykindergartenemployee.ui.more.notifications

class NotificationsFragmentDirections private constructor() {
    companion object
}
