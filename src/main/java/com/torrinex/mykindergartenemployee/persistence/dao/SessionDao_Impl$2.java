/*
 * Delete adapter for Session that removes the row whose userId matches the given entity.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Session;

class SessionDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Session> {
  @Override
  public String createQuery() {
    return "DELETE FROM `session` WHERE `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Session value) {
    // Only userId is bound, so no other field of value affects which row is deleted.
    stmt.bindString(1, value.getUserId());
  }

  public SessionDao_Impl$2(RoomDatabase database) {
    super(database);
  }
}
