/*
 * Four background variants, TOP, MIDDLE, BOTTOM and SINGLE, with no integer codes attached.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ItemBackgroundType {
    TOP, MIDDLE, BOTTOM, SINGLE
}
