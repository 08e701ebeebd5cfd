/*
 * Insert adapter for Token rows: an INSERT OR IGNORE over the five token columns, with each Token
 * getter bound to its placeholder.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Token;

class TokenDao_Impl$1 extends EntityInsertionAdapter<Token> {
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `token` (`userId`,`idToken`,`accessToken`,`refreshToken`,`tokenType`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Token value) {
    // Indices 1 to 5 follow the column order in createQuery; when the key already exists the
    // stored token stays as it is.
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getIdToken());
    stmt.bindString(3, value.getAccessToken());
    stmt.bindString(4, value.getRefreshToken());
    stmt.bindString(5, value.getTokenType());
  }

  public TokenDao_Impl$1(RoomDatabase database) {
    super(database);
  }
}
