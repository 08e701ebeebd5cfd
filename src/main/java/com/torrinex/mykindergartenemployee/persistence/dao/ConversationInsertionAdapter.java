/*
 * Binds a Conversation's eight fields, in column order, to an INSERT OR IGNORE statement. An
 * object whose childId already has a row is dropped instead of overwriting that row.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

class ConversationInsertionAdapter extends EntityInsertionAdapter<Conversation> {
  ConversationInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `conversation` (`childId`,`firstName`,`lastName`,`message`,`profilePictureUrl`,`latestMessageId`,`latestMessageDate`,`isSeen`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Conversation o) {
    Conversation value = (Conversation) o;
    stmt.bindString(1, value.getChildId());
    stmt.bindString(2, value.getFirstName());
    stmt.bindString(3, value.getLastName());
    stmt.bindString(4, value.getMessage());
    // Only profilePictureUrl can be NULL in the row; every other field is bound as a value.
    if (value.getProfilePictureUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getProfilePictureUrl());
    }
    stmt.bindString(6, value.getLatestMessageId());
    stmt.bindString(7, value.getLatestMessageDate());
    final int _tmp;
    // isSeen is stored as 1 or 0, which the readers test for nonzero.
    _tmp = value.isSeen() ? 1 : 0;
    stmt.bindLong(8, _tmp);
  }
}
