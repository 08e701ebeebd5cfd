/*
 * Writes, clears and pages rows of the announcement table through Room. The constructor builds one
 * insertion adapter, one deletion adapter, one update adapter and one shared DELETE-all statement,
 * all over the same RoomDatabase. Each write method calls assertNotSuspendingTransaction, then
 * wraps one adapter or statement call in beginTransaction, setTransactionSuccessful and
 * endTransaction. getPaged runs no query itself; it hands a prepared query to a data source
 * factory, and the paging library drives that factory later.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.persistence.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the announcement table. Every write calls the adapter inside try/finally, so endTransaction() on
 * __db runs even when the adapter throws.
 */
public final class AnnouncementDao_Impl implements AnnouncementDao {
  /**
   * The adapters, the clear statement and the paged data sources all open their work on this one
   * database, so every transaction in this class shares its connection.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Announcement> __insertionAdapterOfAnnouncement;

  public final EntityDeletionOrUpdateAdapter<Announcement> __deletionAdapterOfAnnouncement;

  public final EntityDeletionOrUpdateAdapter<Announcement> __updateAdapterOfAnnouncement;

  /**
   * AnnouncementDataSource and both write adapters reach this through the DAO instance, where the
   * getClass() calls on it throw NullPointerException if it is null.
   */
  public final Converters __converters = Converters.INSTANCE;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new AnnouncementInsertionAdapter(this,__db);
    this.__deletionAdapterOfAnnouncement = new AnnouncementDeletionAdapter(__db);
    this.__updateAdapterOfAnnouncement = new AnnouncementUpdateAdapter(this,__db);
    this.__preparedStmtOfDeleteAll = new AnnouncementClearStatement(__db);
  }

  /**
   * Returns one id per model, in list order. Because the insert uses OR IGNORE, a model whose id
   * already has a row leaves that row untouched, and Room reports -1 for it. An empty list gives
   * an empty result and commits an empty transaction.
   */
  @Override
  public List<Long> insertAllReturningIds(List models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAnnouncement.insertAndReturnIdsList(models);
      // setTransactionSuccessful() is reached only when the adapter call returns normally; an exception skips it and goes
      // straight to endTransaction().
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Announcement o) {
    Announcement model = (Announcement) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAnnouncement.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id matches the model's, so 0 means nothing was stored under
   * that id and nothing changed. The row is matched by the id the model carries now, so this call
   * cannot change a row's id.
   */
  @Override
  public int update(Announcement o) {
    Announcement model = (Announcement) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfAnnouncement.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows changed over all models. If any single update throws, success is never
   * marked, so endTransaction rolls back the updates already made in this batch.
   */
  @Override
  public int updateAll(ArrayList models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfAnnouncement.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows are found by id alone, so the models' other fields need not match what is stored. A model
   * with no matching row is passed over without error.
   */
  @Override
  public void deleteAll(ArrayList models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnnouncement.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is obtained before the outer try, so release() gets it back even when execution or
    // the inner calls throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query has zero bind arguments. A row without a startDate is ranked by its createdDate
   * instead, so a row with startDate null and createdDate C sorts exactly like a row whose
   * startDate is C.
   */
  @Override
  public DataSource.Factory<Integer, Announcement> getPaged() {
    final String _sql = "SELECT * FROM announcement ORDER BY COALESCE(startDate, createdDate) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new AnnouncementDataSourceFactory(this, _statement);
  }
}
