package com.torrinex.mykindergartenemployee.shared.utils

/**
 * How many pictures a row of a diary post shows; AUTO fits the row to the screen width.
 */
enum class ImageLayoutCount { THREE, FIVE, AUTO }
