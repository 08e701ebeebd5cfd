/*
 * Shared statement that deletes every row from the session table and binds no parameters.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SessionDao_Impl$4 extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    return "DELETE FROM session";
  }

  public SessionDao_Impl$4(RoomDatabase database) {
    super(database);
  }
}
