/*
 * Maps each cursor page of the ordered conversation query into Conversation objects.
 * LimitOffsetDataSource supplies the paging and calls convertRows once per page. The row mapping
 * matches ConversationDao_Impl.getAll column for column, so a schema change has to be made in both
 * places.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

import java.util.ArrayList;

class ConversationDataSource extends LimitOffsetDataSource<Conversation> {
  /**
   * The false flag means pages are not read inside a transaction. inTables, here conversation,
   * names the table whose changes invalidate the source.
   */
  ConversationDataSource(RoomDatabase db, RoomSQLiteQuery sqLiteQuery, String... inTables) {
    super(db, sqLiteQuery, false, inTables);
  }

  @Override
  public final ArrayList<Conversation> convertRows(Cursor cursor) {
    // Indexes are resolved once per page. A missing column throws IllegalArgumentException before
    // any row is read.
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(cursor, "childId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "profilePictureUrl");
    final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageId");
    final int _cursorIndexOfLatestMessageDate = CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageDate");
    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(cursor, "isSeen");
    // Pre-sized to the page's row count; an empty page gives an empty list.
    final ArrayList<Conversation> _result = new ArrayList<Conversation>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Conversation _item;
      final String _tmpChildId;
      _tmpChildId = cursor.getString(_cursorIndexOfChildId);
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      final String _tmpMessage;
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      final String _tmpProfilePictureUrl;
      if (cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
        _tmpProfilePictureUrl = null;
      } else {
        _tmpProfilePictureUrl = cursor.getString(_cursorIndexOfProfilePictureUrl);
      }
      final String _tmpLatestMessageId;
      _tmpLatestMessageId = cursor.getString(_cursorIndexOfLatestMessageId);
      final String _tmpLatestMessageDate;
      _tmpLatestMessageDate = cursor.getString(_cursorIndexOfLatestMessageDate);
      final boolean _tmpIsSeen;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSeen);
      // Nonzero means seen, so 1 gives true and 0 gives false.
      _tmpIsSeen = _tmp != 0;
      _item = new Conversation(_tmpChildId,_tmpFirstName,_tmpLastName,_tmpMessage,_tmpProfilePictureUrl,_tmpLatestMessageId,_tmpLatestMessageDate,_tmpIsSeen);
      _result.add(_item);
    }
    return _result;
  }
}
