/*
 * The two token kinds, each with a snake_case hint string.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class TokenType(val hint: String) {
    ACCESS_TOKEN("access_token"),
    REFRESH_TOKEN("refresh_token")
}
