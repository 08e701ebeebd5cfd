/*
 * Updates a message row from a BaseChatMessage, matched by id. It writes every column that
 * MessageDao_Impl$4 writes except status, so the row keeps its stored status. It backs
 * updateBaseChatMessages, the fallback that deleteMessages uses for messages whose insert was
 * ignored.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender;
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType;

class MessageDao_Impl$5 extends EntityDeletionOrUpdateAdapter<BaseChatMessage> {
    public final MessageDao_Impl dao;

    public MessageDao_Impl$5(MessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }


    @Override
    public String createQuery() {
        // Ten placeholders: nine SET values plus the WHERE id at index 10.
        return "UPDATE OR ABORT `message` SET `id` = ?,`childId` = ?,`message` = ?,`createdDate` = ?,`isSeen` = ?,`sender_id` = ?,`senderType` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BaseChatMessage item) {
        final BaseChatMessage value = (BaseChatMessage) item;
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        stmt.bindString(3, value.getMessage());
        stmt.bindString(4, value.getCreatedDate());
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final ChatMessageSender _tmp_1 = value.getSender();
        stmt.bindString(6, _tmp_1.getId());
        final ChatMessageSenderType _tmp_2 = _tmp_1.getSenderType();
        // A null sender type is written as EMPLOYEE's value; a null sender has already thrown
        // NullPointerException at the getId() call above.
        stmt.bindLong(7, _tmp_2 != null ? _tmp_2.getValue() : ChatMessageSenderType.EMPLOYEE.getValue());
        stmt.bindString(8, _tmp_1.getFirstName());
        stmt.bindString(9, _tmp_1.getLastName());
        // Same id as index 1, so the SET leaves the id unchanged.
        stmt.bindString(10, value.getId());
    }
}
