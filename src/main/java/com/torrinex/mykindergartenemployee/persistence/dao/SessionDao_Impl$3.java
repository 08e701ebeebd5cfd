/*
 * Update adapter for Session: rewrites all five columns of the row found by userId and aborts the
 * statement on a constraint conflict.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Session;

class SessionDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Session> {
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `session` SET `userId` = ?,`sessionId` = ?,`username` = ?,`organizationId` = ?,`roleId` = ? WHERE `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Session value) {
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getSessionId());
    stmt.bindString(3, value.getUsername());
    stmt.bindString(4, value.getOrganizationId());
    stmt.bindString(5, value.getRoleId());
    // Parameter 6 is the WHERE key and reuses getUserId, so the row is found by the entity's own
    // userId and the key column is set to the value it already has.
    stmt.bindString(6, value.getUserId());
  }

  public SessionDao_Impl$3(RoomDatabase database) {
    super(database);
  }
}
