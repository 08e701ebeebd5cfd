/*
 * Deletes one conversation row per object by binding its childId to the only placeholder. The row
 * is found by childId alone, so the object's other fields may differ from what is stored.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

class ConversationDeletionAdapter extends EntityDeletionOrUpdateAdapter<Conversation> {
  ConversationDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `conversation` WHERE `childId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Conversation o) {
    stmt.bindString(1, ((Conversation) o).getChildId());
  }
}
