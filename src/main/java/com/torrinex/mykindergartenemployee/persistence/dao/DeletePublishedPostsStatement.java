/*
 * Supplies a reusable Room statement that deletes every diary_post row whose isPublished flag is
 * stored as 1, taking no parameters.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePublishedPostsStatement extends SharedSQLiteStatement{
    @Override
    public String createQuery() {
        return "DELETE FROM diary_post WHERE isPublished = 1";
    }

    DeletePublishedPostsStatement(RoomDatabase database) {
        super(database);
    }
}
