/*
 * Binds an AbsenceFullInfo into the nine-column insert on the absence table that the owning DAO
 * uses for insert and insertAllReturningIds. Room prepares the SQL once and calls bind for each
 * entity, filling parameters 1 to 9 in the column order of the query. Because of OR IGNORE, a row
 * that breaks a constraint, such as a duplicate id, is skipped instead of replacing the stored
 * row.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;

class AbsenceDao_Impl$1 extends EntityInsertionAdapter<AbsenceFullInfo> {
    public AbsenceDao_Impl$1(AbsenceDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `absence` (`id`,`childId`,`type`,`isEditable`,`startDate`,`stopDate`,`version`,`modifiedBy`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, AbsenceFullInfo value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        AbsenceType type = value.getType();
        // A missing type is stored as UNDEFINED
        stmt.bindLong(3, type != null ? type.getValue() : AbsenceType.UNDEFINED.getValue());
        // isEditable is stored as an integer: true binds 1 and false binds 0.
        stmt.bindLong(4, value.isEditableState() ? 1 : 0);
        stmt.bindString(5, value.getStartDate());
        stmt.bindString(6, value.getStopDate());
        stmt.bindString(7, value.getVersion());
        // Only modifiedBy and createdDate may be null and become SQL NULL; bindString rejects
        // null, so the other string getters must return values.
        if (value.getModifiedBy() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getModifiedBy());
        }
        if (value.getCreatedDate() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCreatedDate());
        }
    }

    public final AbsenceDao_Impl dao;
}
