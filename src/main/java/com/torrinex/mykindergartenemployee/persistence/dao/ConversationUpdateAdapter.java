/*
 * Rewrites all columns of the conversation row whose childId matches the object. UPDATE OR ABORT
 * makes a constraint failure throw, and the DAO's transaction then rolls back.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

class ConversationUpdateAdapter extends EntityDeletionOrUpdateAdapter<Conversation> {
  ConversationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The ninth placeholder is the WHERE childId; binding order in bind() must follow this list.
    return "UPDATE OR ABORT `conversation` SET `childId` = ?,`firstName` = ?,`lastName` = ?,`message` = ?,`profilePictureUrl` = ?,`latestMessageId` = ?,`latestMessageDate` = ?,`isSeen` = ? WHERE `childId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Conversation o) {
    Conversation value = (Conversation) o;
    // childId goes to position 1 and again to position 9, so the row is updated in place and its
    // childId cannot change through this statement.
    stmt.bindString(1, value.getChildId());
    stmt.bindString(2, value.getFirstName());
    stmt.bindString(3, value.getLastName());
    stmt.bindString(4, value.getMessage());
    // A missing profilePictureUrl is written as NULL, which clears any stored URL.
    if (value.getProfilePictureUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getProfilePictureUrl());
    }
    stmt.bindString(6, value.getLatestMessageId());
    stmt.bindString(7, value.getLatestMessageDate());
    final int _tmp;
    _tmp = value.isSeen() ? 1 : 0;
    stmt.bindLong(8, _tmp);
    stmt.bindString(9, value.getChildId());
  }
}
