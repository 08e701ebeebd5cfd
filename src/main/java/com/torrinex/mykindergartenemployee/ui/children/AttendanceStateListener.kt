/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.torrinex.mykindergartenemployee.ui.children

interface AttendanceStateListener {
}
