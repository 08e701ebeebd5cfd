/*
 * Shared statement that clears every row of the token table and binds no parameters.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TokenDao_Impl$4 extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    return "DELETE FROM token";
  }

  public TokenDao_Impl$4(RoomDatabase database) {
    super(database);
  }
}
