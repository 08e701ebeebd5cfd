package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The single DELETE for the whole announcement table, reused by deleteAll through a() and d().
 */
class AnnouncementClearStatement extends SharedSQLiteStatement {
  AnnouncementClearStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM announcement";
    return _query;
  }
}
