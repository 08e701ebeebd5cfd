/*
 * Security levels with string values; defaultLevel() returns LEVEL4, the last constant.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class SecurityLevelType(val value: String) {
    LEVEL2("Level2"),
    LEVEL3("Level3"),
    LEVEL4("Level4");

    companion object {
        fun defaultLevel() = LEVEL4
    }
}
