package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo;

/**
 * Factory for the paged child query. Each create() call builds a new data source over the same bound
 * query, watching the absence table.
 */
class AbsenceDao_Impl$8 extends DataSource.Factory<Integer, AbsenceFullInfo> {
    public AbsenceDao_Impl$8(AbsenceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        return new AbsenceDao_Impl$8$1(this, this.dao.database, this.query, new String[]{"absence"});
    }

    public final AbsenceDao_Impl dao;
    public final RoomSQLiteQuery query;
}
