/*
 * Deletes a single absence row matched by id; the DAO's deleteAll(list) runs each element of its
 * list through this adapter.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;

class AbsenceDao_Impl$2 extends EntityDeletionOrUpdateAdapter<AbsenceFullInfo> {
    public AbsenceDao_Impl$2(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `absence` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, AbsenceFullInfo value) {
        // Only the id is used; all other fields of the entity are ignored.
        stmt.bindString(1, value.getId());
    }
}
