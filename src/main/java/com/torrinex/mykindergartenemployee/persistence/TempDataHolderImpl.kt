/*
 * Backs each list with its own empty ArrayList, created once per instance and never replaced.
 */
package com.torrinex.mykindergartenemployee.persistence

class TempDataHolderImpl : TempDataHolder {
    override val pendingItems = ArrayList<Any>()
    override val processedItems = ArrayList<Any>()
    override val failedItems = ArrayList<Any>()
}
