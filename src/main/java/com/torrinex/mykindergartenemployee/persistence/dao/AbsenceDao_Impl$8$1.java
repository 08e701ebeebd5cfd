/*
 * Converts cursor rows from the paged per-child absence query into AbsenceFullInfo objects. The
 * enclosing factory creates one instance per create() call and passes the database, the already
 * bound query and the table name absence. The LimitOffsetDataSource base class runs that query
 * with a limit and an offset for each page it loads, hands the cursor to convertRows, and watches
 * the listed tables so that the source becomes invalid when they change. Each returned list holds
 * one page, in the query's order of newest startDate first.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;

import java.util.ArrayList;

class AbsenceDao_Impl$8$1 extends LimitOffsetDataSource<AbsenceFullInfo> {
    public AbsenceDao_Impl$8$1(AbsenceDao_Impl$8 factory, RoomDatabase db, RoomSQLiteQuery sql, String... tables) {
        super(db, sql, false, tables);
        this.factory = factory;
    }

    @Override
    public final ArrayList<AbsenceFullInfo> convertRows(Cursor cursor) {
        ArrayList<AbsenceFullInfo> _result;
        // Column positions are looked up by name once per page, not once per row. A missing column
        // throws IllegalArgumentException, so the query must keep selecting these names.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(cursor, "childId");
        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int _cursorIndexOfEditableState = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
        int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
        int _cursorIndexOfStopDate = CursorUtil.getColumnIndexOrThrow(cursor, "stopDate");
        int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
        int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedBy");
        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        // Sized to this page's row count. The cursor starts before the first row, so moveToNext
        // visits every row once.
        _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            boolean _tmpEditableState;
            String _tmpModifiedBy;
            String _tmpId = cursor.getString(_cursorIndexOfId);
            String _tmpChildId = cursor.getString(_cursorIndexOfChildId);
            // type is read as an int and mapped back through fromValue, which reverses the
            // getValue() written by the insert and update adapters.
            Integer _tmp = cursor.getInt(_cursorIndexOfType);
            AbsenceType _tmpType = AbsenceType.Companion.fromValue(_tmp);
            // Any non-zero value reads as editable, which matches the 1 or 0 written on insert.
            _tmpEditableState = cursor.getInt(_cursorIndexOfEditableState) != 0;
            String _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
            String _tmpStopDate = cursor.getString(_cursorIndexOfStopDate);
            String _tmpVersion = cursor.getString(_cursorIndexOfVersion);
            // Only the two nullable columns are null-checked; the other text columns are read
            // directly with getString.
            if (cursor.isNull(_cursorIndexOfModifiedBy)) {
                _tmpModifiedBy = null;
            } else {
                _tmpModifiedBy = cursor.getString(_cursorIndexOfModifiedBy);
            }
            String _tmpCreatedDate = cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getString(_cursorIndexOfCreatedDate);
            // Arguments follow the constructor's order, which matches the column order the insert
            // adapter binds.
            _result.add(new AbsenceFullInfo(_tmpId, _tmpChildId, _tmpType, _tmpEditableState, _tmpStartDate, _tmpStopDate, _tmpVersion, _tmpModifiedBy, _tmpCreatedDate));
        }
        return _result;
    }

    public final AbsenceDao_Impl$8 factory;
}
