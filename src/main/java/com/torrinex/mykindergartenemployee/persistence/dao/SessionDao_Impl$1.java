/*
 * Insert adapter for Session rows: builds an INSERT OR IGNORE over the five session columns and
 * binds each Session getter to its placeholder.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Session;

class SessionDao_Impl$1 extends EntityInsertionAdapter<Session> {
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `session` (`userId`,`sessionId`,`username`,`organizationId`,`roleId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Session value) {
    // Indices 1 to 5 follow the column order in createQuery; on a key conflict the existing row is
    // kept and nothing is written.
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getSessionId());
    stmt.bindString(3, value.getUsername());
    stmt.bindString(4, value.getOrganizationId());
    stmt.bindString(5, value.getRoleId());
  }

  public SessionDao_Impl$1(RoomDatabase database) {
    super(database);
  }
}
