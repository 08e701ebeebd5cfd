/*
 * Sort request with integer orderBy and orderType, both non-null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSort(val orderBy: Int, val orderType: Int)
