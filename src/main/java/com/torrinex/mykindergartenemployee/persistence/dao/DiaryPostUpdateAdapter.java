/*
 * Updates diary_post rows from DiaryPost entities: for each entity, bind fills SET placeholders 1
 * to 8 with every column and placeholder 9 with the id that selects the row.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;

class DiaryPostUpdateAdapter extends EntityDeletionOrUpdateAdapter<DiaryPost> {
    DiaryPostUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation throw; inside the DAO's transaction that skips
        // setTransactionSuccessful, so the whole call is rolled back.
        return "UPDATE OR ABORT `diary_post` SET `id` = ?,`version` = ?,`title` = " +
                "?,`content` = ?,`isPublished` = ?,`createdDate` = ?,`publishedDate` = ?," +
                "`thumbnailUrl` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DiaryPost value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getVersion());
        statement.bindString(3, value.getTitle());
        statement.bindString(4, value.getContent());
        statement.bindLong(5, value.isPublished() ? 1 : 0);
        statement.bindString(6, value.getCreatedDate());
        if (value.getPublishedDate() == null) statement.bindNull(7);
        else statement.bindString(7, value.getPublishedDate());
        if (value.getThumbnailUrl() == null) statement.bindNull(8);
        else statement.bindString(8, value.getThumbnailUrl());
        // The id is bound twice, so SET id writes back the same value the row was matched by and
        // the row keeps its id.
        statement.bindString(9, value.getId());
    }
}
