/*
 * Inserts DiaryPost entities into diary_post: Room compiles the statement once and calls bind for
 * each entity, filling the eight placeholders in the column order listed in the query.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;

class DiaryPostInsertionAdapter extends EntityInsertionAdapter<DiaryPost> {
    DiaryPostInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR IGNORE means a row that violates a constraint is skipped without an exception, and
        // the DAO reports -1 as its id.
        return "INSERT OR IGNORE INTO `diary_post`" +
                " (`id`,`version`,`title`,`content`,`isPublished`," +
                "`createdDate`,`publishedDate`,`thumbnailUrl`)"
                + " VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DiaryPost value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getVersion());
        statement.bindString(3, value.getTitle());
        statement.bindString(4, value.getContent());
        // The boolean is stored as 1 or 0, the values the isPublished filters compare with.
        statement.bindLong(5, value.isPublished() ? 1 : 0);
        statement.bindString(6, value.getCreatedDate());
        // publishedDate and thumbnailUrl may be null and go in through bindNull; the other six
        // fields are bound directly.
        if (value.getPublishedDate() == null) statement.bindNull(7);
        else statement.bindString(7, value.getPublishedDate());
        if (value.getThumbnailUrl() == null) statement.bindNull(8);
        else statement.bindString(8, value.getThumbnailUrl());
    }
}
