/*
 * Rewrites every column of an existing message row from a ChatMessage, matching the row by the
 * message's id. MessageDao_Impl uses it for update and updateAll, and adds up the changed-row
 * counts it reports.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus;

class MessageDao_Impl$4 extends EntityDeletionOrUpdateAdapter<ChatMessage> {
    public final MessageDao_Impl dao;

    public MessageDao_Impl$4(MessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and roll back its changes. An
        // id with no matching row simply changes nothing and counts as zero.
        return "UPDATE OR ABORT `message` SET `id` = ?,`childId` = ?,`message` = ?,`createdDate` = ?,`isSeen` = ?,`status` = ?,`sender_id` = ?,`senderType` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ChatMessage item) {
        final ChatMessage value = (ChatMessage) item;
        // The same id fills SET id at index 1 and WHERE id at index 11, so the row keeps its id.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        stmt.bindString(3, value.getMessage());
        stmt.bindString(4, value.getCreatedDate());
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final ChatMessageStatus _tmp_1 = value.getStatus();
        // A null status is written as SUCCESS's value, overwriting whatever status the row had.
        stmt.bindLong(6, _tmp_1 != null ? _tmp_1.getValue() : ChatMessageStatus.SUCCESS.getValue());
        final ChatMessageSender _tmp_2 = value.getSender();
        stmt.bindString(7, _tmp_2.getId());
        final ChatMessageSenderType _tmp_3 = _tmp_2.getSenderType();
        stmt.bindLong(8, _tmp_3 != null ? _tmp_3.getValue() : ChatMessageSenderType.EMPLOYEE.getValue());
        stmt.bindString(9, _tmp_2.getFirstName());
        stmt.bindString(10, _tmp_2.getLastName());
        stmt.bindString(11, value.getId());
    }
}
