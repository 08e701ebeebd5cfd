/*
 * Carries out the message table operations of MessageDao on one RoomDatabase. The constructor
 * builds the insert, update and delete adapters and the reusable statements once, and each method
 * runs one of them inside a transaction. Shared statements are acquired, bound, executed and then
 * released, so one compiled statement is reused across calls. deleteMessages combines
 * insertBaseChatMessages and updateBaseChatMessages into an insert-or-update of each message.
 * getPagedByConversation returns a factory of paged sources instead of running a query.
 */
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

/**
 * Every write method runs assertNotSuspendingTransaction(), then beginTransaction(), then the work, then setTransactionSuccessful(), with endTransaction() in a finally block. endTransaction()
 * therefore runs even when the work throws, and setTransactionSuccessful() is reached only if the work succeeds.
 */
public final class MessageDao_Impl implements MessageDao {
    /**
     * Shared with every adapter and with the paged sources, which read it through the factory.
     */
    public final RoomDatabase database;

    /**
     * Inserts full ChatMessage rows with OR IGNORE, so single and list inserts report -1 for
     * skipped rows.
     */
    public final EntityInsertionAdapter insertChatMessageAdapter;

    /**
     * The same inserts for BaseChatMessage, with status left out.
     */
    public final EntityInsertionAdapter insertBaseChatMessageAdapter;

    public final EntityDeletionOrUpdateAdapter deleteChatMessageAdapter;

    /**
     * Full-row updates matched by id, used by update and updateAll.
     */
    public final EntityDeletionOrUpdateAdapter updateChatMessageAdapter;

    /**
     * Updates matched by id that leave status untouched, used when an insert was ignored.
     */
    public final EntityDeletionOrUpdateAdapter updateBaseChatMessageAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement updateIdAndStatusSentStatement;

    public final SharedSQLiteStatement updateStatusFailedStatement;

    public final Converters converters = Converters.INSTANCE;

    /**
     * Every adapter and statement is built here against the same database, before any method can
     * run.
     */
    public MessageDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertChatMessageAdapter = new MessageDao_Impl$1(this, database);
        this.insertBaseChatMessageAdapter = new MessageDao_Impl$2(this, database);
        this.deleteChatMessageAdapter = new MessageDao_Impl$3(database);
        this.updateChatMessageAdapter = new MessageDao_Impl$4(this, database);
        this.updateBaseChatMessageAdapter = new MessageDao_Impl$5(this, database);
        this.deleteAllStatement = new MessageDao_Impl$6(database);
        this.updateIdAndStatusSentStatement = new MessageDao_Impl$7(database);
        this.updateStatusFailedStatement = new MessageDao_Impl$8(database);
    }

    @Override
    public int update(final ChatMessage item) {
        final ChatMessage data = (ChatMessage) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows the UPDATE changed, so an id with no matching row
            // gives 0.
            _total += this.updateChatMessageAdapter.handle(data);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(final ChatMessage item) {
        final ChatMessage message = (ChatMessage) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row.
            final long _result = this.insertChatMessageAdapter.insertAndReturnId(message);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllReturningIds(final List data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One id per input message, in input order, with -1 for each skipped row.
            final List<Long> _result = this.insertChatMessageAdapter.insertAndReturnIdsList(data);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    public List<Long> insertBaseChatMessages(final List data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // deleteMessages relies on this list lining up index by index with data.
            final List<Long> _result = this.insertBaseChatMessageAdapter.insertAndReturnIdsList(data);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    public int updateBaseChatMessages(final ArrayList data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the update once per message and returns the summed row counts.
            _total += this.updateBaseChatMessageAdapter.handleMultiple(data);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(final ArrayList messages) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int _total = 0;
            _total += this.updateChatMessageAdapter.handleMultiple(messages);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final ArrayList messages) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by each message's id only; no other field of the messages is read.
            this.deleteChatMessageAdapter.handleMultiple(messages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // In the outer finally, so the statement taken by acquire() is handed back after endTransaction() on
            // every path out of the try.
            this.deleteAllStatement.release(_stmt);
        }
    }

    // Inserts the messages and updates those whose insert was ignored (-1).
    @Override
    public void deleteMessages(final List messages) {
        // The two helper calls each repeat beginTransaction(), setTransactionSuccessful() and endTransaction(), nested inside this outer pair.
        this.database.beginTransaction();
        try {
            // Example: for messages [a, b, c] with result [5, -1, 7], only b is collected below
            // and updated, while a and c stay as inserted.
            final List<Long> result = insertBaseChatMessages(messages);
            final ArrayList failedMessages = new ArrayList();
            for (int index = 0; index < result.size(); index++) {
                // Index i of result matches index i of messages, which is why the loop walks
                // positions rather than values.
                if (((Number) result.get(index)).longValue() == -1) {
                    failedMessages.add(messages.get(index));
                }
            }
            // When nothing conflicted, the update and its nested transaction are skipped.
            if (!failedMessages.isEmpty()) {
                updateBaseChatMessages(failedMessages);
            }
            // If either helper throws, this line is not reached, and endTransaction rolls back the
            // inserts and updates together.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateStatus(final String from, final String to) {
        this.database.assertNotSuspendingTransaction();
        // Binding happens right after acquire: index 1 is the new id for SET id and index 2 is the
        // old id for WHERE id. For example, updateStatus("tmp-1", "srv-9") turns row tmp-1 into
        // srv-9 with status '1'; if no row has id tmp-1, nothing changes.
        final SupportSQLiteStatement _stmt = this.updateIdAndStatusSentStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, to);
        _argIndex = 2;
        _stmt.bindString(_argIndex, from);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateIdAndStatusSentStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByConversation(final String id) {
        this.database.assertNotSuspendingTransaction();
        // Runs the status '2' UPDATE from MessageDao_Impl$8, so no row is deleted. Only the row
        // whose id equals the argument changes.
        final SupportSQLiteStatement _stmt = this.updateStatusFailedStatement.acquire();
        _stmt.bindString(1, id);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateStatusFailedStatement.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory getPagedByConversation(final String childId) {
        // createdDate is compared as stored text, so DESC puts the greatest string first.
        final String _sql = "SELECT * FROM message WHERE childId = ? ORDER BY createdDate DESC";
        final int _argCount = 1;
        // Taken from Room's shared query pool. The query stays bound and is handed to the factory,
        // which reuses it for each new source.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, childId);
        return new MessageDao_Impl$10(this, _statement);
    }
}
