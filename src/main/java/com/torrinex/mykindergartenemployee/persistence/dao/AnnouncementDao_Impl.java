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

import kotlin.collections.builders.ListBuilder;

/**
 * Room DAO for the announcement table. Every write calls the adapter inside try/finally, so f() on
 * __db runs even when the adapter throws.
 */
public final class AnnouncementDao_Impl implements AnnouncementDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Announcement> __insertionAdapterOfAnnouncement;

  public final EntityDeletionOrUpdateAdapter<Announcement> __updateAdapterOfAnnouncement;

  /**
   * The adapters and the data source reach this converter through the DAO, so there is a single
   * instance for all of them.
   */
  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new AnnouncementInsertionAdapter(this,__db);
    // The deletion adapter is created but not kept.
    new AnnouncementDeletionAdapter(__db);
    this.__updateAdapterOfAnnouncement = new AnnouncementUpdateAdapter(this,__db);
    this.__preparedStmtOfDeleteAll = new AnnouncementClearStatement(__db);
  }

  @Override
  public ListBuilder insertAll(List models) {
    __db.b();
    __db.c();
    try {
      ListBuilder _result = __insertionAdapterOfAnnouncement.h(models);
      // p() is reached only when the adapter call returns normally; an exception skips it and goes
      // straight to f().
      __db.p();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public long insert(Object o) {
    Announcement model = (Announcement) o;
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfAnnouncement.g(model);
      __db.p();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public int update(Object o) {
    Announcement model = (Announcement) o;
    __db.b();
    __db.c();
    try {
      int _total = __updateAdapterOfAnnouncement.f(model);
      __db.p();
      return _total;
    } finally {
      __db.f();
    }
  }

  @Override
  public int updateAll(ArrayList models) {
    __db.b();
    __db.c();
    try {
      int _total = __updateAdapterOfAnnouncement.g(models);
      __db.p();
      return _total;
    } finally {
      __db.f();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is obtained before the outer try, so d() gets it back even when execution or
    // the inner calls throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
    try {
      __db.c();
      try {
        _stmt.executeUpdateDelete();
        __db.p();
      } finally {
        __db.f();
      }
    } finally {
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Announcement> getPaged() {
    // Rows without a startDate sort by createdDate instead, newest first. Both are bound as text,
    // so this order matches time order only if the stored strings sort chronologically.
    final String _sql = "SELECT * FROM announcement ORDER BY COALESCE(startDate, createdDate) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    return new AnnouncementDataSourceFactory(this, _statement);
  }
}
