/*
 * Supplies a reusable Room statement that deletes every diary_post row whose isPublished flag is
 * stored as 0, taking no parameters.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteUnpublishedPostsStatement extends SharedSQLiteStatement{
    @Override
    public String createQuery() {
        return "DELETE FROM diary_post WHERE isPublished = 0";
    }

    DeleteUnpublishedPostsStatement(RoomDatabase database) {
        super(database);
    }
}
