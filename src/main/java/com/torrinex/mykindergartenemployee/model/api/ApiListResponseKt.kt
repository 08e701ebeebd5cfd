/*
 * Reports whether a list response carries a total count; null means absent.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiListResponse<*>.hasTotalCount() = totalCount != null
