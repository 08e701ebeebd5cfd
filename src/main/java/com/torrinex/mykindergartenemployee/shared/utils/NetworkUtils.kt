package com.torrinex.mykindergartenemployee.shared.utils

/**
 * Public class with an empty body; it declares no members.
 */
class NetworkUtils
