package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.torrinex.mykindergartenemployee.model.domain.Conversation;

/**
 * Each create() call builds a new data source over the same ordered query. The table name lets it be
 * invalidated when conversation changes.
 */
class ConversationDataSourceFactory extends DataSource.Factory<Integer, Conversation> {
  ConversationDataSourceFactory(ConversationDao_Impl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  @Override
  public final DataSource create() {
    return new ConversationDataSource(daoImpl.__db, query, "conversation");
  }

  public final ConversationDao_Impl daoImpl;

  public final RoomSQLiteQuery query;
}
