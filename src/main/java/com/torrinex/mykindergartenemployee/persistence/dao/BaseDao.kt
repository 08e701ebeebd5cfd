/*
 * Generic Room operations inherited by the entity DAOs: inserts that skip conflicting rows and
 * return -1 for them, plus updates and deletes matched by primary key.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    // Rows that already exist get -1 as their id
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllReturningIds(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: T): Long

    /**
     * Returns the count of rows actually changed. Items with no matching row are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(items: ArrayList<T>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T): Int

    @Delete
    fun deleteAll(items: ArrayList<T>)
}
