/*
 * Turns each cursor page of the announcement query into Announcement objects for paged lists. The
 * LimitOffsetDataSource base runs the factory's query page by page and calls convertRows on each
 * page's cursor. The factory reference gives row mapping access to the DAO's converters.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType;

import java.util.ArrayList;

class AnnouncementDataSource extends LimitOffsetDataSource<Announcement> {
  /**
   * The false flag tells the base class not to read pages inside a transaction. inTables names the
   * tables whose changes invalidate this source.
   */
  AnnouncementDataSource(AnnouncementDataSourceFactory factory, RoomDatabase db,
      RoomSQLiteQuery sqLiteQuery, String... inTables) {
    super(db, sqLiteQuery, false, inTables);
    this.factory = factory;
  }

  @Override
  public final ArrayList<Announcement> convertRows(Cursor cursor) {
    // Column positions are looked up once per page, not once per row. getColumnIndexOrThrow throws
    // IllegalArgumentException if the result lacks any of these columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
    final int _cursorIndexOfStopDate = CursorUtil.getColumnIndexOrThrow(cursor, "stopDate");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
    final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
    // Sized to the page's row count. The loop starts from the cursor's current position, so an
    // empty page returns an empty list.
    final ArrayList<Announcement> _result = new ArrayList<Announcement>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Announcement _item;
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      final String _tmpContent;
      _tmpContent = cursor.getString(_cursorIndexOfContent);
      final AnnouncementStatusType _tmpStatus;
      final Integer _tmp;
      // The stored status integer is boxed and mapped back through fromValue. The getClass() calls
      // only make a null converters or companion throw NullPointerException here; their results
      // are unused.
      _tmp = cursor.getInt(_cursorIndexOfStatus);
      factory.daoImpl.__converters.getClass();
      AnnouncementStatusType.Companion.getClass();
      _tmpStatus = AnnouncementStatusType.Companion.fromValue(_tmp);
      final boolean _tmpIsPublished;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsPublished);
      // Any nonzero stored value counts as published: 1 gives true and 0 gives false.
      _tmpIsPublished = _tmp_1 != 0;
      final String _tmpStartDate;
      // startDate and stopDate are the only columns checked for NULL, matching the two fields the
      // write adapters can bind as NULL.
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmpStartDate = null;
      } else {
        _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
      }
      final String _tmpStopDate;
      if (cursor.isNull(_cursorIndexOfStopDate)) {
        _tmpStopDate = null;
      } else {
        _tmpStopDate = cursor.getString(_cursorIndexOfStopDate);
      }
      final String _tmpCreatedDate;
      _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
      final int _tmpAttachmentCount;
      _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
      _item = new Announcement(_tmpId,_tmpVersion,_tmpTitle,_tmpContent,_tmpStatus,_tmpIsPublished,_tmpStartDate,_tmpStopDate,_tmpCreatedDate,_tmpAttachmentCount);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Set once in the constructor and used only to reach the DAO's converters during row mapping.
   */
  public final AnnouncementDataSourceFactory factory;
}
