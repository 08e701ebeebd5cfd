package com.torrinex.mykindergartenemployee.persistence.dao

// Inserts the entity, or updates it when it already exists
fun <T> BaseDao<T>.insertOrUpdate(entity: T) {
    val rowId = insert(entity)
    if (rowId == -1L) {
        update(entity)
    }
}

// Inserts all items, then updates the ones whose insert was skipped
fun <T> BaseDao<T>.insertOrUpdateAll(items: List<T>) {
    val idList = insertAllReturningIds(items)
    val updateList = ArrayList<T>()
    // idList lines up with items by index, so -1 at index i marks items[i] as already stored.
    idList.forEachIndexed { index, id ->
        if (id == -1L) {
            updateList.add(items[index])
        }
    }
    // Skips the update call when every insert succeeded.
    if (updateList.isNotEmpty()) {
        updateAll(updateList)
    }
}
