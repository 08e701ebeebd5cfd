/*
 * Supplies the one DELETE that empties the conversation table; ConversationDao_Impl.deleteAll()
 * takes it with acquire() and returns it with release().
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ConversationClearStatement extends SharedSQLiteStatement {
  ConversationClearStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM conversation";
    return _query;
  }
}
