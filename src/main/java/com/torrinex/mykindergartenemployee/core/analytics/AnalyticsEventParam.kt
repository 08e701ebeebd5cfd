/*
 * Declares a singleton object that has no members.
 */
package com.torrinex.mykindergartenemployee.core.analytics

object AnalyticsEventParam
