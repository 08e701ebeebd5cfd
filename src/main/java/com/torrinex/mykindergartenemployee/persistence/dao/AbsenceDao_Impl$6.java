package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Takes one parameter, the child id, bound at position 1.
 */
class AbsenceDao_Impl$6 extends SharedSQLiteStatement {
    public AbsenceDao_Impl$6(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM absence WHERE childId = ?";
    }
}
