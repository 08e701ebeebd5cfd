/*
 * Deletes one announcement row per object by binding its id to the single placeholder. Every other
 * field of the object is ignored.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;

class AnnouncementDeletionAdapter extends EntityDeletionOrUpdateAdapter<Announcement> {
  AnnouncementDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `announcement` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Announcement o) {
    stmt.bindString(1, ((Announcement) o).getId());
  }
}
