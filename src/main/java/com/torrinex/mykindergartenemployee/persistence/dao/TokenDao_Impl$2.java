/*
 * Delete adapter for Token that removes the row whose userId matches the given entity.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Token;

class TokenDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Token> {
  @Override
  public String createQuery() {
    return "DELETE FROM `token` WHERE `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Token value) {
    // Only userId is bound, so the token values on value play no part in choosing the row.
    stmt.bindString(1, value.getUserId());
  }

  public TokenDao_Impl$2(RoomDatabase database) {
    super(database);
  }
}
