/*
 * Exposes three mutable lists that accept objects of any type.
 */
package com.torrinex.mykindergartenemployee.persistence

interface TempDataHolder {
    val pendingItems: ArrayList<Any>
    val processedItems: ArrayList<Any>
    val failedItems: ArrayList<Any>
}
