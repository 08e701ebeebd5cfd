package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.persistence.Converters;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Every write method runs b(), then c(), then the work, then p(), with f() in a finally block. f()
 * therefore runs even when the work throws, and p() is reached only if the work succeeds.
 */
public final class MessageDao_Impl implements MessageDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertChatMessageAdapter;

    public final EntityInsertionAdapter insertBaseChatMessageAdapter;

    public final EntityDeletionOrUpdateAdapter updateChatMessageAdapter;

    public final EntityDeletionOrUpdateAdapter updateBaseChatMessageAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement updateIdAndStatusSentStatement;

    public final SharedSQLiteStatement updateStatusFailedStatement;

    public final Converters converters = new Converters();

    public MessageDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertChatMessageAdapter = new MessageDao_Impl$1(this, database);
        this.insertBaseChatMessageAdapter = new MessageDao_Impl$2(this, database);
        // The delete adapter is created but not kept.
        new MessageDao_Impl$3(database);
        this.updateChatMessageAdapter = new MessageDao_Impl$4(this, database);
        this.updateBaseChatMessageAdapter = new MessageDao_Impl$5(this, database);
        this.deleteAllStatement = new MessageDao_Impl$6(database);
        this.updateIdAndStatusSentStatement = new MessageDao_Impl$7(database);
        this.updateStatusFailedStatement = new MessageDao_Impl$8(database);
    }

    @Override
    public int update(final Object item) {
        // The interface takes Object, so anything other than a ChatMessage throws
        // ClassCastException here.
        final ChatMessage data = (ChatMessage) item;
        this.database.b();
        this.database.c();
        try {
            int _total = 0;
            _total += this.updateChatMessageAdapter.f(data);
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public long insert(final Object item) {
        final ChatMessage message = (ChatMessage) item;
        this.database.b();
        this.database.c();
        try {
            final long _result = this.insertChatMessageAdapter.g(message);
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }

    @Override
    public ListBuilder insertAllReturningIds(final List data) {
        this.database.b();
        this.database.c();
        try {
            final ListBuilder _result = this.insertChatMessageAdapter.h(data);
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }

    /**
     * Writes rows without the status column. deleteMessages reads the returned values by position.
     */
    public ListBuilder insertBaseChatMessages(final List data) {
        this.database.b();
        this.database.c();
        try {
            final ListBuilder _result = this.insertBaseChatMessageAdapter.h(data);
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }

    /**
     * Updates by id and leaves status untouched, because the statement in MessageDao_Impl$5 has no
     * status column.
     */
    public int updateBaseChatMessages(final ArrayList data) {
        this.database.b();
        this.database.c();
        try {
            int _total = 0;
            _total += this.updateBaseChatMessageAdapter.g(data);
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public int updateAll(final ArrayList messages) {
        this.database.b();
        this.database.c();
        try {
            int _total = 0;
            _total += this.updateChatMessageAdapter.g(messages);
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.a();
        try {
            this.database.c();
            try {
                _stmt.executeUpdateDelete();
                this.database.p();
            } finally {
                this.database.f();
            }
        } finally {
            // In the outer finally, so the statement taken by a() is handed back after f() on
            // every path out of the try.
            this.deleteAllStatement.d(_stmt);
        }
    }

    // Inserts the messages and updates those whose insert was ignored (-1).
    @Override
    public void deleteMessages(final List messages) {
        // The two helper calls each repeat c(), p() and f(), nested inside this outer pair.
        this.database.c();
        try {
            final ListBuilder result = insertBaseChatMessages(messages);
            final ArrayList failedMessages = new ArrayList();
            // Position i in result is read as the outcome for messages.get(i). Example: three
            // messages with results 12, -1, 13 send only the second one to updateBaseChatMessages.
            for (int index = 0; index < result.c(); index++) {
                if (((Number) result.get(index)).longValue() == -1) {
                    failedMessages.add(messages.get(index));
                }
            }
            // When no result is -1, no update runs.
            if (!failedMessages.isEmpty()) {
                updateBaseChatMessages(failedMessages);
            }
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void updateStatus(final String from, final String to) {
        this.database.b();
        final SupportSQLiteStatement _stmt = this.updateIdAndStatusSentStatement.a();
        int _argIndex = 1;
        // Example: updateStatus("a", "b") binds "b" as the new id and "a" in the WHERE clause, so
        // row a becomes row b.
        _stmt.bindString(_argIndex, to);
        _argIndex = 2;
        _stmt.bindString(_argIndex, from);
        try {
            this.database.c();
            try {
                _stmt.executeUpdateDelete();
                this.database.p();
            } finally {
                this.database.f();
            }
        } finally {
            this.updateIdAndStatusSentStatement.d(_stmt);
        }
    }

    @Override
    public void deleteByConversation(final String id) {
        this.database.b();
        // Runs the statement from MessageDao_Impl$8: the argument is matched against the row id,
        // and only status changes.
        final SupportSQLiteStatement _stmt = this.updateStatusFailedStatement.a();
        _stmt.bindString(1, id);
        try {
            this.database.c();
            try {
                _stmt.executeUpdateDelete();
                this.database.p();
            } finally {
                this.database.f();
            }
        } finally {
            this.updateStatusFailedStatement.d(_stmt);
        }
    }

    @Override
    public DataSource.Factory getPagedByConversation(final String childId) {
        // Newest rows come first. The query is built and bound once here and is shared by every
        // data source the returned factory creates.
        final String _sql = "SELECT * FROM message WHERE childId = ? ORDER BY createdDate DESC";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_argCount, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, childId);
        return new MessageDao_Impl$10(this, _statement);
    }
}
