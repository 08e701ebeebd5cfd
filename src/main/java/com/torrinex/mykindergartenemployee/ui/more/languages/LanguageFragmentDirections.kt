/*
 * Holds no navigation actions, and the private constructor leaves only the empty companion object.
 */
package com.torrinex.mykindergartenemployee.ui.more.languages

class LanguageFragmentDirections private constructor() {
    companion object
}
