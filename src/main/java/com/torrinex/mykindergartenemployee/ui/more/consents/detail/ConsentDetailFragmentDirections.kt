/*
 * Defines no navigation actions, and its private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.detail

class ConsentDetailFragmentDirections private constructor() {
    companion object {

    }
}
