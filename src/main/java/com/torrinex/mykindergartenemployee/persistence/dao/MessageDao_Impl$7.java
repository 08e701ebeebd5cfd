/*
 * Supplies the reusable statement that renames a message's id and sets its status to '1'.
 * updateStatus binds the new id first and the old id second.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$7 extends SharedSQLiteStatement {
    public MessageDao_Impl$7(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE message SET id = ?, status = '1' WHERE id = ?";
        return _query;
    }
}
