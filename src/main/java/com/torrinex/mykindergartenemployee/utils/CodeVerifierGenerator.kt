/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.torrinex.mykindergartenemployee.utils

class CodeVerifierGenerator
