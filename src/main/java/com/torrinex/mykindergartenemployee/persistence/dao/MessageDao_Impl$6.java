/*
 * Supplies the reusable statement that deletes every row of the message table;
 * MessageDao_Impl.deleteAll() runs it with no arguments.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$6 extends SharedSQLiteStatement {
    public MessageDao_Impl$6(RoomDatabase database) {
        super(database);

    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
    }
}
