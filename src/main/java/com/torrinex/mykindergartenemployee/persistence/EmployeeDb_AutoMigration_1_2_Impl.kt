/*
 * Upgrades the schema from version 1 to 2. It replaces the child table with a copy built to the
 * wanted schema, including a foreign key to unit with ON DELETE CASCADE and an index on groupId.
 * It then checks the copied rows against that foreign key and finally calls the
 * DeleteUserIsActiveColumn spec's post-migrate hook. Any foreign key violation aborts with
 * SQLiteConstraintException before the hook runs.
 */
package com.torrinex.mykindergartenemployee.persistence

import android.database.sqlite.SQLiteConstraintException

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EmployeeDb_AutoMigration_1_2_Impl : Migration(1, 2) {
    /**
     * DeleteUserIsActiveColumn does not override onPostMigrate, so the AutoMigrationSpec default
     * is what runs at the end of migrate.
     */
    val specDeleteUserIsActiveColumn = Migrations.DeleteUserIsActiveColumn()

    override fun migrate(db: SupportSQLiteDatabase) {
        // The column list must match the child entity exactly, because Room validates the schema
        // after migrating and throws if the table differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_child` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `profilePictureUrl` TEXT, `groupId` TEXT NOT NULL, `attendanceId` TEXT, `status` INTEGER NOT NULL, `hasAllergy` INTEGER NOT NULL, `hasFoodReservation` INTEGER NOT NULL, `hasMedication` INTEGER NOT NULL, `hasBirthdayToday` INTEGER NOT NULL, `shouldAttend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `unit`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Columns are copied by name, so their order in the old table does not matter.
        db.execSQL("INSERT INTO `_new_child` (`id`,`firstName`,`lastName`,`profilePictureUrl`,`groupId`,`attendanceId`,`status`,`hasAllergy`,`hasFoodReservation`,`hasMedication`,`hasBirthdayToday`,`shouldAttend`) SELECT `id`,`firstName`,`lastName`,`profilePictureUrl`,`groupId`,`attendanceId`,`status`,`hasAllergy`,`hasFoodReservation`,`hasMedication`,`hasBirthdayToday`,`shouldAttend` FROM `child`")
        db.execSQL("DROP TABLE `child`")
        db.execSQL("ALTER TABLE `_new_child` RENAME TO `child`")
        // Dropping the old child table also dropped its indexes, so the groupId index has to be
        // created again on the renamed table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_child_groupId` ON `child` (`groupId`)")
        // Fail the migration if the rebuilt table breaks any foreign key
        db.query("PRAGMA foreign_key_check(`child`)").use { _cursor ->
            val _detailBuilder = StringBuilder()
            if (_cursor.count > 0) {
                val _violationsCount: Int = _cursor.count
                // The LinkedHashMap keeps one entry per constraint, in first-seen order. For
                // example, five orphaned rows that all fail foreign key index 0 are reported as 1
                // distinct violation and 5 rows in violation.
                val _processed: MutableMap<String, String> = LinkedHashMap()
                while (_cursor.moveToNext()) {
                    if (_cursor.isFirst) {
                        _detailBuilder.append("Foreign key violation(s) detected in '").append(_cursor.getString(0)).append("'.\n")
                    }
                    val _foreignKeyIndex = _cursor.getString(3)
                    if (!_processed.containsKey(_foreignKeyIndex)) {
                        val _table = _cursor.getString(2)
                        _processed[_foreignKeyIndex] = _table
                    }
                }
                _detailBuilder.append("Number of different violations discovered: ").append(_processed.keys.size).append("\n")
                    .append("Number of rows in violation: ").append(_violationsCount).append("\n").append("Violation(s) detected in the following constraint(s):\n")
                for ((key, value) in _processed) {
                    val _constraintIndex = key
                    val _parentTable = value
                    _detailBuilder.append("\tParent Table = ").append(_parentTable).append(", Foreign Key Constraint Index = ").append(_constraintIndex).append("\n")
                }
                // Thrown inside use, so the cursor is still closed, and the migration fails before
                // onPostMigrate.
                throw SQLiteConstraintException(_detailBuilder.toString())
            }
        }
        specDeleteUserIsActiveColumn.onPostMigrate(db)
    }
}
