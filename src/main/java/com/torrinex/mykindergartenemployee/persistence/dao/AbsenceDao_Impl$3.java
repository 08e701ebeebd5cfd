/*
 * Writes every column of an AbsenceFullInfo back to the absence row that has the same id, for the
 * DAO's update and updateAll. bind fills the nine SET values in the same order as the insert
 * adapter, then binds the id again for the WHERE clause.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;

class AbsenceDao_Impl$3 extends EntityDeletionOrUpdateAdapter<AbsenceFullInfo> {
    public AbsenceDao_Impl$3(AbsenceDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The id is both set and matched, so the key is rewritten with the same value. OR ABORT
        // makes a constraint failure throw, which skips setTransactionSuccessful() in the DAO.
        return "UPDATE OR ABORT `absence` SET `id` = ?,`childId` = ?,`type` = ?,`isEditable` = ?,`startDate` = ?,`stopDate` = ?,`version` = ?,`modifiedBy` = ?,`createdDate` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, AbsenceFullInfo value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        AbsenceType type = value.getType();
        // A missing type is stored as UNDEFINED
        stmt.bindLong(3, type != null ? type.getValue() : AbsenceType.UNDEFINED.getValue());
        stmt.bindLong(4, value.isEditableState() ? 1 : 0);
        stmt.bindString(5, value.getStartDate());
        stmt.bindString(6, value.getStopDate());
        stmt.bindString(7, value.getVersion());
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
        // Parameter 10 is the WHERE id. An entity whose id has no stored row changes nothing and
        // counts as 0.
        stmt.bindString(10, value.getId());
    }

    public final AbsenceDao_Impl dao;
}
