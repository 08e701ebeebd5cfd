/*
 * Implements AbsenceDao on a RoomDatabase by handing each write to one of six helpers built in the
 * constructor: an insert adapter, a delete-by-id adapter, two update adapters and two shared
 * delete statements. Each write method runs its helper inside a transaction and returns the new
 * row ids or the count of changed rows. getPagedByChild does not touch the database directly: it
 * binds a query and returns a factory whose data sources run that query page by page later.
 */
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

/**
 * Data access for the absence table. Each write calls assertNotSuspendingTransaction() and beginTransaction() first, setTransactionSuccessful() only after the write
 * returned, and endTransaction() in a finally block, so endTransaction() runs on success and on failure alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbsenceDao_Impl implements AbsenceDao {
    // Used by every write method and by the paging factory, which reads it through this field.
    public final RoomDatabase database;
    // Used by insert and insertAllReturningIds; rows that would conflict are ignored.
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    // Full-row update matched by id that aborts on conflict; used by update and updateAll.
    public final EntityDeletionOrUpdateAdapter updateFullInfoAdapter;
    // Partial update from an Absence that ignores conflicts; used by updateAbsence.
    public final EntityDeletionOrUpdateAdapter updateAbsenceAdapter;
    // Shared statements are reused across calls, so every acquire() must be paired with release().
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    // The adapters $1, $3 and $4 receive this DAO; the delete adapter and the two statements need
    // only the database.
    public AbsenceDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.insertAdapter = new AbsenceDao_Impl$1(this, _db);
        this.deleteAdapter = new AbsenceDao_Impl$2(_db);
        this.updateFullInfoAdapter = new AbsenceDao_Impl$3(this, _db);
        this.updateAbsenceAdapter = new AbsenceDao_Impl$4(this, _db);
        this.deleteAllStatement = new AbsenceDao_Impl$5(_db);
        this.deleteByIdStatement = new AbsenceDao_Impl$6(_db);
    }

    @Override
    public long insert(AbsenceFullInfo value) {
        // Room check that fails if this blocking call is made while a suspending transaction is
        // active.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new rowid, or -1 when OR IGNORE skipped the row.
            long _result = this.insertAdapter.insertAndReturnId(value);
            // Reached only when the adapter call returns without throwing; on an exception setTransactionSuccessful() is
            // skipped but endTransaction() still runs.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllReturningIds(List<? extends AbsenceFullInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one id per element, in list order, with -1 for each ignored element; for
            // example, three inputs with one duplicate give [id, id, -1].
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DataSource.Factory getPagedByChild(String childId) {
        // The query is acquired and bound once here. Every data source the returned factory
        // creates reuses this bound statement, so childId stays fixed for the factory's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM absence WHERE childId = ? ORDER BY startDate DESC", 1);
        _statement.bindString(1, childId);
        return new AbsenceDao_Impl$8(this, _statement);
    }

    @Override
    public int update(final AbsenceFullInfo value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed: 1 when the id exists and 0 when it does
            // not.
            final int _total = this.updateFullInfoAdapter.handle(value) + 0;
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(final ArrayList<AbsenceFullInfo> values) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple adds up the counts, so three entities with one unknown id return 2.
            // If any element aborts, setTransactionSuccessful() is skipped and the earlier updates
            // in the list are rolled back too.
            final int _total = this.updateFullInfoAdapter.handleMultiple(values) + 0;
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAbsence(final Absence value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A conflicting row is skipped under OR IGNORE and counts as 0 instead of throwing.
            final int _total = this.updateAbsenceAdapter.handle(value) + 0;
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final ArrayList<AbsenceFullInfo> values) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All listed rows are removed by id in one transaction; an id that is not stored
            // matches nothing.
            this.deleteAdapter.handleMultiple(values);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before beginTransaction() and handed back in the outer finally, so it is
        // returned even if the delete or endTransaction() throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Removes every row. The count of deleted rows is discarded.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteForChild(String childId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        // The single placeholder takes the child id.
        _stmt.bindString(1, childId);
        try {
            this.database.beginTransaction();
            try {
                // Removes all absences of that child in one transaction; a child with no rows
                // deletes nothing and raises no error.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }

    // Holds the shared Converters.INSTANCE instead of creating a converter for each DAO.
    public final Converters converters = Converters.INSTANCE;
}
