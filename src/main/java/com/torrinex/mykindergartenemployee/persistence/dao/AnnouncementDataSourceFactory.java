package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;

/**
 * Each create() call builds a new data source over the same query. The table name passed lets it be
 * invalidated when announcement changes.
 */
class AnnouncementDataSourceFactory extends DataSource.Factory<Integer, Announcement> {
  AnnouncementDataSourceFactory(AnnouncementDao_Impl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  @Override
  public final DataSource create() {
    return new AnnouncementDataSource(this,daoImpl.__db, query, "announcement");
  }

  public final AnnouncementDao_Impl daoImpl;

  public final RoomSQLiteQuery query;
}
