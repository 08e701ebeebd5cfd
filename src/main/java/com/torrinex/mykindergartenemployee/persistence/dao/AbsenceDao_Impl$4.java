/*
 * Updates only the core columns of an absence row from an Absence, for the DAO's updateAbsence.
 * isEditable, modifiedBy and createdDate are not in the SET list, so their stored values are kept.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Absence;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;

class AbsenceDao_Impl$4 extends EntityDeletionOrUpdateAdapter<Absence> {
    public AbsenceDao_Impl$4(AbsenceDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE: a conflicting update is skipped instead of throwing, so updateAbsence returns
        // 0 for that row.
        return "UPDATE OR IGNORE `absence` SET `id` = ?,`childId` = ?,`type` = ?,`startDate` = ?,`stopDate` = ?,`version` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Absence value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChildId());
        AbsenceType type = value.getType();
        // A missing type is stored as UNDEFINED
        stmt.bindLong(3, type != null ? type.getValue() : AbsenceType.UNDEFINED.getValue());
        stmt.bindString(4, value.getStartDate());
        stmt.bindString(5, value.getStopDate());
        stmt.bindString(6, value.getVersion());
        // The WHERE id is parameter 7, because this query has six SET columns, three fewer than
        // the full update.
        stmt.bindString(7, value.getId());
    }

    public final AbsenceDao_Impl dao;
}
