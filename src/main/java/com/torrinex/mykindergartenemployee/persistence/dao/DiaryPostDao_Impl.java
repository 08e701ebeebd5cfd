/*
 * Implements DiaryPostDao on top of one RoomDatabase: writes go either through three entity
 * adapters that insert, update or delete whole DiaryPost objects, or through four shared
 * statements that delete by id or by publish state. Each write opens its own transaction, so a
 * multi-row call commits all its rows or none. Every adapter and statement is built from the same
 * database in the constructor, so their statements run inside the transactions the methods open
 * there. The two read methods return paging factories whose sources select published or
 * unpublished rows and convert them through PublishedPostDataSource and DraftPostDataSource.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the diary_post table. Every write brackets its SQL with database calls in a fixed
 * order: assertNotSuspendingTransaction(), then beginTransaction(), the work, setTransactionSuccessful(), and endTransaction() in a finally.
 */
public final class DiaryPostDao_Impl implements DiaryPostDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfDiaryPost;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDiaryPost;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDiaryPost;

  /**
   * Each shared statement caches one compiled statement: acquire() hands it out and release()
   * takes it back, while a concurrent caller gets a separate one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes the row whose id column equals the bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteForChild;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDrafts;

  public DiaryPostDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDiaryPost = new DiaryPostInsertionAdapter(database);
    this.__deletionAdapterOfDiaryPost = new DiaryPostDeleteAdapter(database);
    this.__updateAdapterOfDiaryPost = new DiaryPostUpdateAdapter(database);
    this.__preparedStmtOfDeleteAll = new DeleteAllPostsStatement(database);
    this.__preparedStmtOfDeleteForChild = new DeletePostByIdStatement(database);
    this.__preparedStmtOfDeleteSent = new DeletePublishedPostsStatement(database);
    this.__preparedStmtOfDeleteDrafts = new DeleteUnpublishedPostsStatement(database);
  }

  @Override
  public long insert(final DiaryPost post) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // setTransactionSuccessful() runs only if the insert returns without throwing. endTransaction() runs in the finally on every path,
    // including a failed insert.
    try {
      // A row skipped by the INSERT OR IGNORE adapter is not an error; its returned id is -1.
      long _result = __insertionAdapterOfDiaryPost.insertAndReturnId(post);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllReturningIds(final List posts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All posts share one transaction, so an exception on any of them commits none; the list
      // holds one id per post in input order.
      List<Long> _result = __insertionAdapterOfDiaryPost.insertAndReturnIdsList(posts);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final DiaryPost post) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no stored row has the post's id.
      int _total = __updateAdapterOfDiaryPost.handle(post);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateAll(final ArrayList posts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple sums the per-post counts, e.g. updating 3 posts of which 2 exist in the
      // table returns 2.
      int _total = __updateAdapterOfDiaryPost.handleMultiple(posts);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final ArrayList posts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each post is deleted by its id alone; posts without a matching row are passed over without
      // error.
      __deletionAdapterOfDiaryPost.handleMultiple(posts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back through release() in the outer finally. It is
    // returned even when the delete or endTransaction() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      database.beginTransaction();
      try {
        // The count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteForChild(final String childId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForChild.acquire();
    // childId fills the id placeholder before the transaction starts, so only the row with that id
    // is removed.
    _stmt.bindString(1, childId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForChild.release(_stmt);
    }
  }

  @Override
  public void deleteSent() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.acquire();
    try {
      database.beginTransaction();
      try {
        // Removes the rows with isPublished = 1.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSent.release(_stmt);
    }
  }

  @Override
  public void deleteDrafts() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrafts.acquire();
    try {
      database.beginTransaction();
      try {
        // Removes the rows with isPublished = 0.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDrafts.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory getPagedPosts() {
    final String _sql = "SELECT * FROM diary_post WHERE isPublished = 1 ORDER BY publishedDate DESC";
    // The query is acquired once, with no arguments, and is shared by every data source this
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DiaryPost>() {
      @Override
      public DataSource<Integer, DiaryPost> create() {
        // A fresh source per create() call lets paging replace one that was invalidated; the table
        // name makes it watch diary_post, so the writes above trigger that invalidation.
        return new PublishedPostDataSource(database, _statement, "diary_post");
      }
    };
  }

  @Override
  public DataSource.Factory getPagedDrafts() {
    // Drafts sort newest createdDate first, because unpublished rows are ordered without
    // publishedDate.
    final String _sql = "SELECT * FROM diary_post WHERE isPublished = 0 ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DiaryPost>() {
      @Override
      public DataSource<Integer, DiaryPost> create() {
        return new DraftPostDataSource(database, _statement, "diary_post");
      }
    };
  }
}
