package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torrinex.mykindergartenemployee.model.domain.Session;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Implements SessionDao over the session table. Each write runs between database.c() and
 * database.f(); p() is reached only when the adapter call returns without throwing.
 */
public final class SessionDao_Impl implements SessionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Session> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Session> updateAdapter;

  public SessionDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new SessionDao_Impl$1(__db);
    // The delete adapter and the delete-all statement are built but not kept
    new SessionDao_Impl$2(__db);
    this.updateAdapter = new SessionDao_Impl$3(__db);
    new SessionDao_Impl$4(__db);
  }

  @Override
  public long insert(final Session entity) {
    database.b();
    database.c();
    try {
      // The insert SQL uses OR IGNORE, so a row that hits a uniqueness conflict is left as it is.
      long _result = insertionAdapter.g(entity);
      database.p();
      return _result;
    } finally {
      // f() is in finally, so it runs even when the adapter throws; p() above is then skipped.
      database.f();
    }
  }

  @Override
  public ListBuilder insertAllReturningIds(final List<Session> entities) {
    database.b();
    database.c();
    try {
      ListBuilder _result = insertionAdapter.h(entities);
      database.p();
      return _result;
    } finally {
      database.f();
    }
  }

  @Override
  public int update(final Session entity) {
    database.b();
    database.c();
    try {
      int _total = 0;
      // The count of rows changed is 0 when no stored row has this entity's userId.
      _total += updateAdapter.handle(entity);
      database.p();
      return _total;
    } finally {
      database.f();
    }
  }

  @Override
  public int updateAll(final ArrayList<Session> entities) {
    database.b();
    database.c();
    try {
      int _total = 0;
      // Counts are summed over the list, so an empty list gives 0.
      _total += updateAdapter.handleMultiple(entities);
      database.p();
      return _total;
    } finally {
      database.f();
    }
  }
}
