/*
 * Reads and writes the conversation table through Room. Inserts, updates and deletes go through
 * three adapters, clearing the table uses one shared DELETE statement, and reads come back either
 * as a full list or as a paged factory. Each write opens a transaction on __db, marks it
 * successful only after the adapter returns, and ends it in finally. replaceAll wraps the
 * interface's default body in one outer transaction on the same database.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the conversation table; delete and update statements match rows by childId. Writes
 * run inside try/finally so endTransaction() on __db always follows beginTransaction().
 */
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * The three adapters, the clear statement, getAll and the paged data sources all run against
   * this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  public final EntityDeletionOrUpdateAdapter<Conversation> __deletionAdapterOfConversation;

  public final EntityDeletionOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new ConversationInsertionAdapter(__db);
    this.__deletionAdapterOfConversation = new ConversationDeletionAdapter(__db);
    this.__updateAdapterOfConversation = new ConversationUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ConversationClearStatement(__db);
  }

  /**
   * Returns one row id per input, in order. With OR IGNORE, a conversation whose childId already
   * has a row leaves that row as it was, and Room reports -1 for it.
   */
  @Override
  public List<Long> insertAllReturningIds(List models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfConversation.insertAndReturnIdsList(models);
      // setTransactionSuccessful() is reached only when the adapter returns normally; an exception skips it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows are deleted by childId only. An empty list changes nothing but still opens and commits a
   * transaction.
   */
  @Override
  public void deleteAll(ArrayList conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert. Returns the new row id, or -1 when OR IGNORE skipped the row because its
   * childId already exists.
   */
  @Override
  public long insert(Conversation o) {
    Conversation model = (Conversation) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConversation.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows matched the conversation's childId and were rewritten. A result of 0
   * means no stored row had that childId and nothing changed.
   */
  @Override
  public int update(Conversation o) {
    Conversation model = (Conversation) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfConversation.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total rows changed over the list. If any update throws, success is never marked,
   * so endTransaction rolls back the updates already made.
   */
  @Override
  public int updateAll(ArrayList conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one statement. Room's invalidation tracking on the conversation table
   * then invalidates any paged sources built by getAllPaged.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the outer try so release() gets the statement back even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Any of this DAO's write methods called from the default body nest inside this transaction.
   * Android rolls back the outer transaction when a nested one ends without being marked
   * successful, so the replacement commits as a whole or not at all.
   */
  @Override
  public void replaceAll(List list) {
    __db.beginTransaction();
    try {
      // Runs ConversationDao's default replaceAll with this instance, so its inserts and deletes
      // go through the methods above. setTransactionSuccessful() is reached only if the whole default body returns
      // without throwing.
      ConversationDao.DefaultImpls.replaceAll(ConversationDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<Conversation> getAll() {
    // acquire takes a query object from Room's shared pool with zero bind arguments. It must be
    // released exactly once after use.
    final String _sql = "SELECT * FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    // The cursor stays live until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
      final int _cursorIndexOfLatestMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageDate");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      // The plain SELECT has no ORDER BY, so the list comes in whatever order SQLite returns. An
      // empty table yields an empty list.
      final ArrayList<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item;
        final String _tmpChildId;
        _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpProfilePictureUrl;
        // profilePictureUrl is the only column checked for NULL, matching the one nullable field
        // the adapters bind.
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final String _tmpLatestMessageId;
        _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
        final String _tmpLatestMessageDate;
        _tmpLatestMessageDate = _cursor.getString(_cursorIndexOfLatestMessageDate);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        // Stored as 1 or 0; any nonzero value reads back as seen.
        _tmpIsSeen = _tmp != 0;
        _item = new Conversation(_tmpChildId,_tmpFirstName,_tmpLastName,_tmpMessage,_tmpProfilePictureUrl,_tmpLatestMessageId,_tmpLatestMessageDate,_tmpIsSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor close and _statement.release() sit in finally, so both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Conversation> getAllPaged() {
    // Newest latestMessageDate comes first. Unlike getAll, nothing is queried now; the factory's
    // data sources run this query in LIMIT/OFFSET pages later.
    final String _sql = "SELECT * FROM conversation ORDER BY latestMessageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ConversationDataSourceFactory(this, _statement);
  }
}
