package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The single DELETE for the whole announcement table, reused by deleteAll through acquire() and release().
 */
class AnnouncementClearStatement extends SharedSQLiteStatement {
  AnnouncementClearStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM announcement";
    return _query;
  }
}
