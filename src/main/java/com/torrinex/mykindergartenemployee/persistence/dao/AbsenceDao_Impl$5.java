/*
 * Shared statement with no parameters that empties the absence table; the DAO's deleteAll()
 * acquires it, runs it and releases it.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AbsenceDao_Impl$5 extends SharedSQLiteStatement {
    public AbsenceDao_Impl$5(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM absence";
    }
}
