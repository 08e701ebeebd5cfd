/*
 * Declares no navigation actions, and it cannot be instantiated.
 */
package com.torrinex.mykindergartenemployee.ui.more.whatsnew

class WhatsNewFragmentDirections private constructor() {
    companion object {
    }
}
