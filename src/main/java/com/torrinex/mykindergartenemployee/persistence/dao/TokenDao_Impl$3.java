/*
 * Update adapter for Token: overwrites all five columns of the row found by userId and aborts the
 * statement on a constraint conflict.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Token;

class TokenDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Token> {
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `token` SET `userId` = ?,`idToken` = ?,`accessToken` = ?,`refreshToken` = ?,`tokenType` = ? WHERE `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Token value) {
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getIdToken());
    stmt.bindString(3, value.getAccessToken());
    stmt.bindString(4, value.getRefreshToken());
    stmt.bindString(5, value.getTokenType());
    // Parameter 6 is the WHERE key and repeats getUserId, so the row is found by the entity's own
    // userId and that column keeps its value.
    stmt.bindString(6, value.getUserId());
  }

  public TokenDao_Impl$3(RoomDatabase database) {
    super(database);
  }
}
