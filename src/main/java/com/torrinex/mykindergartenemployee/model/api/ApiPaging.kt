/*
 * Pairs how many items to skip with how many to take.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPaging(val skip: Int, val take: Int)
