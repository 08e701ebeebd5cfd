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

import kotlin.collections.builders.ListBuilder;

/**
 * Room DAO for the diary_post table. Every write brackets its SQL with database calls in a fixed
 * order: b(), then c(), the work, p(), and f() in a finally.
 */
public final class DiaryPostDao_Impl implements DiaryPostDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfDiaryPost;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDiaryPost;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteForChild;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDrafts;

  /**
   * All adapters and shared statements are built once here and reused by every call on this DAO
   * instance.
   */
  public DiaryPostDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfDiaryPost = new DiaryPostInsertionAdapter(database);
    // The deletion adapter is created but not kept.
    new DiaryPostDeleteAdapter(database);
    this.__updateAdapterOfDiaryPost = new DiaryPostUpdateAdapter(database);
    this.__preparedStmtOfDeleteAll = new DeleteAllPostsStatement(database);
    this.__preparedStmtOfDeleteForChild = new DeletePostByIdStatement(database);
    this.__preparedStmtOfDeleteSent = new DeletePublishedPostsStatement(database);
    this.__preparedStmtOfDeleteDrafts = new DeleteUnpublishedPostsStatement(database);
  }

  @Override
  public long insert(final DiaryPost post) {
    database.b();
    database.c();
    // p() runs only if the insert returns without throwing. f() runs in the finally on every path,
    // including a failed insert.
    try {
      long _result = __insertionAdapterOfDiaryPost.g(post);
      database.p();
      return _result;
    } finally {
      database.f();
    }
  }

  @Override
  public ListBuilder insertAllReturningIds(final List posts) {
    database.b();
    database.c();
    try {
      ListBuilder _result = __insertionAdapterOfDiaryPost.h(posts);
      database.p();
      return _result;
    } finally {
      database.f();
    }
  }

  @Override
  public int update(final DiaryPost post) {
    database.b();
    database.c();
    try {
      int _total = __updateAdapterOfDiaryPost.f(post);
      database.p();
      return _total;
    } finally {
      database.f();
    }
  }

  @Override
  public int updateAll(final ArrayList posts) {
    database.b();
    database.c();
    try {
      int _total = __updateAdapterOfDiaryPost.g(posts);
      database.p();
      return _total;
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken before c() and handed back through d() in the outer finally. It is
    // returned even when the delete or f() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
    try {
      database.c();
      try {
        _stmt.executeUpdateDelete();
        database.p();
      } finally {
        database.f();
      }
    } finally {
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public void deleteForChild(final String childId) {
    database.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForChild.a();
    _stmt.bindString(1, childId);
    try {
      database.c();
      try {
        _stmt.executeUpdateDelete();
        database.p();
      } finally {
        database.f();
      }
    } finally {
      __preparedStmtOfDeleteForChild.d(_stmt);
    }
  }

  @Override
  public void deleteSent() {
    database.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.a();
    try {
      database.c();
      try {
        _stmt.executeUpdateDelete();
        database.p();
      } finally {
        database.f();
      }
    } finally {
      __preparedStmtOfDeleteSent.d(_stmt);
    }
  }

  @Override
  public void deleteDrafts() {
    database.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrafts.a();
    try {
      database.c();
      try {
        _stmt.executeUpdateDelete();
        database.p();
      } finally {
        database.f();
      }
    } finally {
      __preparedStmtOfDeleteDrafts.d(_stmt);
    }
  }

  @Override
  public DataSource.Factory getPagedPosts() {
    final String _sql = "SELECT * FROM diary_post WHERE isPublished = 1 ORDER BY publishedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    return new DataSource.Factory<Integer, DiaryPost>() {
      @Override
      public DataSource<Integer, DiaryPost> a() {
        return new PublishedPostDataSource(database, _statement, "diary_post");
      }
    };
  }

  @Override
  public DataSource.Factory getPagedDrafts() {
    final String _sql = "SELECT * FROM diary_post WHERE isPublished = 0 ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    return new DataSource.Factory<Integer, DiaryPost>() {
      @Override
      public DataSource<Integer, DiaryPost> a() {
        return new DraftPostDataSource(database, _statement, "diary_post");
      }
    };
  }
}
