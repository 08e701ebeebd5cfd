/*
 * Writes a ChatMessage as one new row of the message table and skips any row that conflicts;
 * MessageDao_Impl creates it and drives its insert calls. createQuery supplies the ten-column SQL,
 * and bind fills its placeholders from the message and its sender in column order.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus;

class MessageDao_Impl$1 extends EntityInsertionAdapter<ChatMessage> {
    public final MessageDao_Impl dao;

    public MessageDao_Impl$1(MessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE turns a conflicting insert into a no-op instead of an error. The insert calls
        // then report -1 for that row, and deleteMessages in MessageDao_Impl uses that to pick the
        // rows to update instead.
        return "INSERT OR IGNORE INTO `message` (`id`,`childId`,`message`,`createdDate`,`isSeen`,`status`,`sender_id`,`senderType`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ChatMessage item) {
        final ChatMessage value = (ChatMessage) item;
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        stmt.bindString(3, value.getMessage());
        stmt.bindString(4, value.getCreatedDate());
        final int _tmp;
        // isSeen is stored as 1 or 0, the reverse of the != 0 check in MessageDao_Impl$10$1.
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final ChatMessageStatus _tmp_1 = value.getStatus();
        // A null status is stored as SUCCESS's value, so reading it back gives SUCCESS.
        stmt.bindLong(6, _tmp_1 != null ? _tmp_1.getValue() : ChatMessageStatus.SUCCESS.getValue());
        final ChatMessageSender _tmp_2 = value.getSender();
        // The sender must not be null: its getters are called without a check, so a null sender
        // throws NullPointerException before any later column is bound.
        stmt.bindString(7, _tmp_2.getId());
        final ChatMessageSenderType _tmp_3 = _tmp_2.getSenderType();
        // A null sender type is stored as EMPLOYEE's value.
        stmt.bindLong(8, _tmp_3 != null ? _tmp_3.getValue() : ChatMessageSenderType.EMPLOYEE.getValue());
        stmt.bindString(9, _tmp_2.getFirstName());
        stmt.bindString(10, _tmp_2.getLastName());
    }
}
