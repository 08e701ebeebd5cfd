/*
 * Writes Token rows through three adapters created once in the constructor over one RoomDatabase:
 * insertionAdapter for inserts, updateAdapter for updates and deletionAdapter for deletes. Every
 * public method checks assertNotSuspendingTransaction first, then makes one adapter call inside a
 * transaction, so a list is written completely or rolled back by endTransaction.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torrinex.mykindergartenemployee.model.domain.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TokenDao over the token table. Each write runs between database.beginTransaction() and database.endTransaction();
 * setTransactionSuccessful() is reached only when the adapter call returns without throwing.
 */
public final class TokenDao_Impl implements TokenDao {
  /**
   * The same instance is passed to each adapter, so adapter statements join the transactions begun
   * on it here.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Token> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Token> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Token> updateAdapter;

  public TokenDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new TokenDao_Impl$1(__db);
    this.deletionAdapter = new TokenDao_Impl$2(__db);
    this.updateAdapter = new TokenDao_Impl$3(__db);
    // The delete-all statement is built but not kept
    new TokenDao_Impl$4(__db);
  }

  @Override
  public long insert(final Token entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the id reported by insertAndReturnId; a token whose key already exists is skipped
      // by INSERT OR IGNORE instead of failing.
      long _result = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction() is in finally, so it runs even when the adapter throws; setTransactionSuccessful() above is then skipped.
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllReturningIds(final List<? extends Token> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Ids match the order of entities, and one transaction covers the whole list, so an
      // exception midway discards the earlier inserts.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final Token entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // _total is the changed-row count: 0 when no stored token has this userId, 1 when one does.
      _total += updateAdapter.handle(entity);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateAll(final ArrayList<Token> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the per-entity counts; updating four tokens where only one is stored
      // returns 1.
      _total += updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final ArrayList<Token> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The count from handleMultiple is not returned; an empty list removes nothing and the
      // transaction still commits.
      deletionAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
