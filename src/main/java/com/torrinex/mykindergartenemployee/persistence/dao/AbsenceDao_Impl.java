package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Absence;
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;
import com.torrinex.mykindergartenemployee.persistence.Converters;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Data access for the absence table. Each write calls b() and c() first, p() only after the write
 * returned, and f() in a finally block, so f() runs on success and on failure alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbsenceDao_Impl implements AbsenceDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter updateFullInfoAdapter;
    public final EntityDeletionOrUpdateAdapter updateAbsenceAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    public AbsenceDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.insertAdapter = new AbsenceDao_Impl$1(this, _db);
        // The delete adapter is created but not kept.
        new AbsenceDao_Impl$2(_db);
        this.updateFullInfoAdapter = new AbsenceDao_Impl$3(this, _db);
        this.updateAbsenceAdapter = new AbsenceDao_Impl$4(this, _db);
        this.deleteAllStatement = new AbsenceDao_Impl$5(_db);
        this.deleteByIdStatement = new AbsenceDao_Impl$6(_db);
    }

    @Override
    public long insert(AbsenceFullInfo value) {
        this.database.b();
        this.database.c();
        try {
            long _result = this.insertAdapter.g(value);
            // Reached only when the adapter call returns without throwing; on an exception p() is
            // skipped but f() still runs.
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }

    @Override
    public ListBuilder insertAllReturningIds(List<? extends AbsenceFullInfo> list) {
        this.database.b();
        this.database.c();
        try {
            ListBuilder _result = this.insertAdapter.h(list);
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }

    @Override
    public DataSource.Factory getPagedByChild(String childId) {
        // startDate is stored as a string, so DESC gives newest-first only while the date text
        // sorts in date order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "SELECT * FROM absence WHERE childId = ? ORDER BY startDate DESC");
        // The child id is bound once here; every data source the returned factory builds reuses
        // this same bound query.
        _statement.bindString(1, childId);
        return new AbsenceDao_Impl$8(this, _statement);
    }

    @Override
    public int update(final AbsenceFullInfo value) {
        this.database.b();
        this.database.c();
        try {
            final int _total = this.updateFullInfoAdapter.f(value) + 0;
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public int updateAll(final ArrayList<AbsenceFullInfo> values) {
        this.database.b();
        this.database.c();
        try {
            final int _total = this.updateFullInfoAdapter.g(values) + 0;
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public int updateAbsence(final Absence value) {
        this.database.b();
        this.database.c();
        try {
            // Only the columns an Absence carries are written; the adapter leaves the other stored
            // columns as they were.
            final int _total = this.updateAbsenceAdapter.f(value) + 0;
            this.database.p();
            return _total;
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        // The shared statement is taken before c() and handed back in the outer finally, so it is
        // returned even if the delete or f() throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.a();
        try {
            this.database.c();
            try {
                _stmt.executeUpdateDelete();
                this.database.p();
            } finally {
                this.database.f();
            }
        } finally {
            this.deleteAllStatement.d(_stmt);
        }
    }

    @Override
    public void deleteForChild(String absenceId) {
        this.database.b();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.a();
        _stmt.bindString(1, absenceId);
        try {
            this.database.c();
            try {
                _stmt.executeUpdateDelete();
                this.database.p();
            } finally {
                this.database.f();
            }
        } finally {
            this.deleteByIdStatement.d(_stmt);
        }
    }

    public final Converters converters = new Converters();
}
