package com.torrinex.mykindergartenemployee.shared.utils

/**
 * Empty public class; nothing else is declared in this file.
 */
class RxKt
