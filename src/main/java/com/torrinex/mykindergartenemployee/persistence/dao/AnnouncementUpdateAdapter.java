/*
 * Rewrites every column of the announcement row whose id matches the object, binding eleven
 * values. OR ABORT makes a constraint failure throw and undo this statement's changes, and the
 * DAO's transaction then rolls back.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType;

class AnnouncementUpdateAdapter extends EntityDeletionOrUpdateAdapter<Announcement> {
  /**
   * Held only to reach the DAO's converters during bind().
   */
  public final AnnouncementDao_Impl dao;

  AnnouncementUpdateAdapter(AnnouncementDao_Impl dao,RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // The eleventh placeholder is the WHERE id. Binding order in bind() must follow this column list
    // exactly.
    return "UPDATE OR ABORT `announcement` SET `id` = ?,`version` = ?,`title` = ?,`content` = ?,`status` = ?,`isPublished` = ?,`startDate` = ?,`stopDate` = ?,`createdDate` = ?,`attachmentCount` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Announcement o) {
    Announcement value = (Announcement) o;
    // The id is bound here and again at position 11, so the SET id and the WHERE id are the same
    // value. The row is updated in place and cannot be moved to a new id by this statement.
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getVersion());
    stmt.bindString(3, value.getTitle());
    stmt.bindString(4, value.getContent());
    final Integer _tmp;
    final AnnouncementStatusType _tmp_1 = value.getStatus();
    dao.__converters.getClass();
    {
      AnnouncementStatusType value_ = _tmp_1;
      if (value_ != null) {
        _tmp = value_.getValue();
      } else {
        // Default to Inactive
        _tmp = AnnouncementStatusType.INACTIVE.getValue();
      }
    }
    // As in the insertion adapter, a null status is written as INACTIVE's value. Updating an
    // object that has no status therefore overwrites whatever status was stored.
    stmt.bindLong(5, _tmp);
    final int _tmp_2;
    _tmp_2 = value.isPublished() ? 1 : 0;
    stmt.bindLong(6, _tmp_2);
    if (value.getStartDate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getStartDate());
    }
    if (value.getStopDate() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getStopDate());
    }
    stmt.bindString(9, value.getCreatedDate());
    stmt.bindLong(10, value.getAttachmentCount());
    stmt.bindString(11, value.getId());
  }
}
