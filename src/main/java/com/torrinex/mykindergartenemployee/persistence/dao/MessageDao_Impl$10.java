/*
 * Builds a new paged source over the same bound childId query each time paging asks for one, which
 * it does again after the previous source is invalidated by a change to the message table.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;

class MessageDao_Impl$10 extends DataSource.Factory<Integer, ChatMessage> {
    public final MessageDao_Impl dao;

    public final RoomSQLiteQuery query;

    public MessageDao_Impl$10(MessageDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource create() {
        return new MessageDao_Impl$10$1(this, dao.database, query, "message");
    }
}
