/*
 * Declares an empty class; it holds no members, state or behavior.
 */
package com.torrinex.mykindergartenemployee.utils.date

class DateKit
