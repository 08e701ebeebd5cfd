package com.torrinex.mykindergartenemployee.shared.utils

/**
 * Empty internal class; it declares no fields, methods or companion.
 */
internal class ArgsConstants
