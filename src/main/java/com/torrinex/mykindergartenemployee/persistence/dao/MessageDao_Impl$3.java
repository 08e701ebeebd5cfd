package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;

/**
 * Deletes the row with the item's id. bind casts the item, so anything other than a ChatMessage
 * throws ClassCastException.
 */
class MessageDao_Impl$3 extends EntityDeletionOrUpdateAdapter<ChatMessage> {
    public MessageDao_Impl$3(RoomDatabase database) {
        super(database);

    }

    @Override
    public String createQuery() {
        return "DELETE FROM `message` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ChatMessage item) {
        stmt.bindString(1, ((ChatMessage) item).getId());
    }
}
