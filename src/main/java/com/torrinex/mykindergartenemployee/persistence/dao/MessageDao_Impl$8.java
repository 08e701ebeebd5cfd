/*
 * Supplies the reusable statement that sets status to '2' for the message with the bound id;
 * deleteByConversation runs it.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$8 extends SharedSQLiteStatement {
    public MessageDao_Impl$8(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE message SET status = '2' WHERE id = ?";
        return _query;
    }
}
