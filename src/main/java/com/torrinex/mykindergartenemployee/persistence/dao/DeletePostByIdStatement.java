/*
 * Supplies a reusable Room statement deleting the diary_post row whose id equals its single
 * parameter, which the caller binds at index 1.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePostByIdStatement extends SharedSQLiteStatement{
    @Override
    public String createQuery() {
        return "DELETE FROM diary_post WHERE id = ?";
    }

    DeletePostByIdStatement(RoomDatabase database) {
        super(database);
    }
}
