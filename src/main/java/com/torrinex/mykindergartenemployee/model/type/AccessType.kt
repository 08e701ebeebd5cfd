/*
 * Two access levels, limited or full, with no integer codes.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AccessType {
    LIMITED,
    FULL
}
