/*
 * Binds an Announcement's ten fields, in column order, to an INSERT OR IGNORE statement. An object
 * whose id already has a row is skipped rather than replacing that row.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType;

class AnnouncementInsertionAdapter extends EntityInsertionAdapter<Announcement> {
  /**
   * Held only to reach the DAO's converters in bind().
   */
  public final AnnouncementDao_Impl dao;

  AnnouncementInsertionAdapter(AnnouncementDao_Impl dao,RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `announcement` (`id`,`version`,`title`,`content`,`status`,`isPublished`,`startDate`,`stopDate`,`createdDate`,`attachmentCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Announcement o) {
    Announcement value = (Announcement) o;
    // Positions 1 to 10 follow the column list in createQuery. Only startDate and stopDate have a
    // NULL path; every other field is bound straight as a value.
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
    // A null status is stored as the INACTIVE value, so this adapter never writes NULL into the
    // status column.
    stmt.bindLong(5, _tmp);
    final int _tmp_2;
    // Booleans are stored as 1 or 0, which AnnouncementDataSource reads back by testing for
    // nonzero.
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
  }
}
