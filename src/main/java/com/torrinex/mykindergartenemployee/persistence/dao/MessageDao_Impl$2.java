/*
 * Inserts a BaseChatMessage into the message table and skips conflicting rows. It uses the same
 * column layout as MessageDao_Impl$1, except that status is neither listed nor bound. It backs
 * insertBaseChatMessages, whose -1 results drive the update fallback in deleteMessages.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender;
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType;

class MessageDao_Impl$2 extends EntityInsertionAdapter<BaseChatMessage> {
    public final MessageDao_Impl dao;

    public MessageDao_Impl$2(MessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Nine placeholders, not ten: with status left out, every bind index after isSeen is one
        // lower than in MessageDao_Impl$1.
        return "INSERT OR IGNORE INTO `message` (`id`,`childId`,`message`,`createdDate`,`isSeen`,`sender_id`,`senderType`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?)";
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
        // A null sender throws NullPointerException here, since it is dereferenced without a
        // check.
        stmt.bindString(6, _tmp_1.getId());
        final ChatMessageSenderType _tmp_2 = _tmp_1.getSenderType();
        // A null sender type is stored as EMPLOYEE's value.
        stmt.bindLong(7, _tmp_2 != null ? _tmp_2.getValue() : ChatMessageSenderType.EMPLOYEE.getValue());
        stmt.bindString(8, _tmp_1.getFirstName());
        stmt.bindString(9, _tmp_1.getLastName());
    }
}
