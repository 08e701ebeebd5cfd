/*
 * Subclasses Timber.Tree and overrides only its abstract log method, with an empty body.
 */
package com.torrinex.mykindergartenemployee

import timber.log.Timber

// Discards every log message.
class TimberLoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
