/*
 * Turns pages of diary_post rows into DiaryPost objects for the paging library.
 * LimitOffsetDataSource runs the query it is given with a LIMIT and OFFSET for each page and calls
 * convertRows on the resulting cursor; the DAO gives this class the unpublished-posts query
 * ordered by createdDate. The listed tables are watched, so any change to them invalidates the
 * source and the factory must build a new one.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;

import java.util.ArrayList;

@SuppressWarnings("all")
class DraftPostDataSource extends LimitOffsetDataSource<DiaryPost> {
    public DraftPostDataSource(RoomDatabase db, RoomSQLiteQuery query,
                               String... tables) {
        // false tells the base class not to wrap each page load in a transaction.
        super(db, query, false, tables);
    }

    @Override
    public ArrayList<DiaryPost> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page rather than per row; a missing
        // column throws instead of reading the wrong field.
        final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
        // Presized to the cursor's row count, which for one page is at most the requested limit.
        final ArrayList<DiaryPost> _result = new ArrayList<DiaryPost>(cursor.getCount());
        // An empty cursor skips the loop and returns an empty list.
        while(cursor.moveToNext()) {
            final DiaryPost _item;
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfString);
            final String _tmpVersion;
            _tmpVersion = cursor.getString(_cursorIndexOfVersion);
            final String _tmpTitle;
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = cursor.getString(_cursorIndexOfContent);
            final boolean _tmpIsPublished;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsPublished);
            // Any non-zero value counts as published: a stored 1 gives true, 0 gives false.
            _tmpIsPublished = _tmp != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpPublishedDate;
            // publishedDate and thumbnailUrl can be NULL, so they are tested with isNull and kept
            // as Java null; the other columns are read without that check.
            if (cursor.isNull(_cursorIndexOfPublishedDate)) {
                _tmpPublishedDate = null;
            } else {
                _tmpPublishedDate = cursor.getString(_cursorIndexOfPublishedDate);
            }
            final String _tmpThumbnailUrl;
            if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
            } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            // Arguments follow the DiaryPost constructor, which matches the column order.
            _item = new DiaryPost(_tmpId,_tmpVersion,_tmpTitle,_tmpContent,_tmpIsPublished,_tmpCreatedDate,_tmpPublishedDate,_tmpThumbnailUrl);
            _result.add(_item);
        }
        return _result;
    }
}
