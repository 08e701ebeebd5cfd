package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torrinex.mykindergartenemployee.model.domain.Token;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Implements TokenDao over the token table. Each write runs between database.c() and database.f();
 * p() is reached only when the adapter call returns without throwing.
 */
public final class TokenDao_Impl implements TokenDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Token> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Token> updateAdapter;

  public TokenDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new TokenDao_Impl$1(__db);
    // The delete adapter and the delete-all statement are built but not kept
    new TokenDao_Impl$2(__db);
    this.updateAdapter = new TokenDao_Impl$3(__db);
    new TokenDao_Impl$4(__db);
  }

  @Override
  public long insert(final Token entity) {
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
  public ListBuilder insertAllReturningIds(final List<Token> entities) {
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
  public int update(final Token entity) {
    database.b();
    database.c();
    try {
      int _total = 0;
      // The count of rows changed is 0 when no stored row has this token's userId.
      _total += updateAdapter.handle(entity);
      database.p();
      return _total;
    } finally {
      database.f();
    }
  }

  @Override
  public int updateAll(final ArrayList<Token> entities) {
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
