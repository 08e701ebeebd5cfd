/*
 * Supplies a reusable Room statement that removes every row of diary_post, with no parameters to
 * bind.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllPostsStatement extends SharedSQLiteStatement{
    @Override
    public String createQuery() {
        return "DELETE FROM diary_post";
    }

    DeleteAllPostsStatement(RoomDatabase database) {
        super(database);
    }
}
