/*
 * Deletes diary_post rows one entity at a time: Room runs the DELETE for each DiaryPost after bind
 * puts its id into the placeholder.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;

class DiaryPostDeleteAdapter extends EntityDeletionOrUpdateAdapter<DiaryPost> {
    DiaryPostDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `diary_post` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DiaryPost value) {
        // Only the id is read, so the other fields of the post need not match the stored row.
        statement.bindString(1, value.getId());
    }
}
