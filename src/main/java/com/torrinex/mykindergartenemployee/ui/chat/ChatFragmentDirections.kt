/*
 * Defines no navigation actions, and its private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.chat

class ChatFragmentDirections private constructor() {
    companion object
}
