/*
 * Offers no navigation actions: the constructor is private and the companion object is empty.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq

class FAQFragmentDirections private constructor() {
    companion object {
    }
}
