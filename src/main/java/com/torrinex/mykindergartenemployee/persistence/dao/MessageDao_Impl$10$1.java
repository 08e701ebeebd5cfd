/*
 * Turns rows of the message query into ChatMessage objects for paged loading.
 * LimitOffsetDataSource runs the query with LIMIT and OFFSET for each page and hands the cursor to
 * convertRows. Each row yields a ChatMessage whose sender is rebuilt from the sender_id,
 * senderType, firstName and lastName columns, with the enum columns mapped back from their stored
 * numbers.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType;
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus;

import java.util.ArrayList;

class MessageDao_Impl$10$1 extends LimitOffsetDataSource<ChatMessage> {
    public final MessageDao_Impl$10 factory;

    public MessageDao_Impl$10$1(MessageDao_Impl$10 factory, RoomDatabase database, RoomSQLiteQuery query, String... tables) {
        // false tells LimitOffsetDataSource not to wrap its count and page queries in a
        // transaction. The table names let it invalidate this source when the message table
        // changes.
        super(database, query, false, tables);
        this.factory = factory;
    }

    @Override
    public ArrayList convertRows(Cursor cursor) {
        // Column indices are resolved once, before the loop. A missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException, so a renamed column fails the
        // whole page.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(cursor, "childId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(cursor, "isSeen");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
        final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        // Sized to the cursor's row count, which is the number of rows in this page.
        final ArrayList<ChatMessage> _result = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            final String _tmpChildId;
            _tmpChildId = cursor.getString(_cursorIndexOfChildId);
            final String _tmpMessage;
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedDate;
            _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsSeen);
            // Any nonzero stored value reads back as seen, which matches the 1 written by the
            // insert adapters.
            _tmpIsSeen = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfStatus);
            // Unknown status values fall back to SUCCESS.
            ChatMessageStatus _tmpStatus = null;
            // Checks each enum constant in declaration order and keeps the first whose getValue()
            // equals the stored int, so if two constants shared a value the earlier one would win.
            for (ChatMessageStatus candidate : ChatMessageStatus.values()) {
                if (candidate.getValue() == _tmp_1) {
                    _tmpStatus = candidate;
                    break;
                }
            }
            if (_tmpStatus == null) {
                _tmpStatus = ChatMessageStatus.SUCCESS;
            }
            final ChatMessageSender _tmpSender;
            final String _tmpId_1;
            _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
            final ChatMessageSenderType _tmpSenderType;
            final Integer _tmp_2;
            // getInt is boxed into an Integer for fromValue, and any number with no matching
            // sender type is handled by fromValue rather than here.
            _tmp_2 = cursor.getInt(_cursorIndexOfSenderType);
            _tmpSenderType = ChatMessageSenderType.Companion.fromValue(_tmp_2);
            final String _tmpFirstName;
            _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = cursor.getString(_cursorIndexOfLastName);
            _tmpSender = new ChatMessageSender(_tmpId_1,_tmpSenderType,_tmpFirstName,_tmpLastName);
            // The constructor takes sender before createdDate, unlike the column order, so
            // arguments must follow the constructor's order, not the table's.
            _item = new ChatMessage(_tmpId,_tmpChildId,_tmpMessage,_tmpSender,_tmpCreatedDate,_tmpIsSeen,_tmpStatus);
            _result.add(_item);
        }
        return _result;
    }
}
