/*
 * Holds hand-written Room migrations for the 3 to 4, 5 to 6 and 6 to 7 upgrades, plus the spec
 * class used by the automatic 1 to 2 migration. The 3 to 4 and 5 to 6 steps rebuild a table: they
 * create a backup-named table with the new schema, copy the shared columns, drop the old table and
 * rename the new one. The 6 to 7 step only adds a column.
 */
package com.torrinex.mykindergartenemployee.persistence

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    /**
     * dbKey is left out of the copy, so AUTOINCREMENT numbers the rows 1, 2, 3 and so on in the
     * order the SELECT yields them. id, userId and name carry over unchanged.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL(
                "CREATE TABLE unit_filter_backup (\n" +
                        "    dbKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    id TEXT NOT NULL,\n" +
                        "    userId TEXT NOT NULL,\n" +
                        "    name TEXT NOT NULL,\n" +
                        "    FOREIGN KEY (userId) REFERENCES user (id) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")"
            )
            database.execSQL(
                """
                INSERT INTO unit_filter_backup (id, userId, name)
                SELECT id, userId, name
                FROM unit_filter""".trimIndent()
            )
            database.execSQL("DROP TABLE unit_filter")
            database.execSQL("ALTER TABLE unit_filter_backup RENAME TO unit_filter")

            // The old indexes went with the dropped unit_filter table. The userId index is
            // recreated under Room's index naming so the post-migration schema check can match it.
            database.execSQL("CREATE INDEX index_unit_filter_userId ON unit_filter (userId)")
        }
    }

    /**
     * customerName, customerNumber, organizationNumber and createdDate are not in the copy, so
     * every existing user gets an empty string for them through their DEFAULT clauses. Any other
     * column of the old user table is not copied and is lost with DROP TABLE.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS user_backup (\n" +
                        "    id TEXT PRIMARY KEY NOT NULL, \n" +
                        "    firstName TEXT NOT NULL, \n" +
                        "    lastName TEXT NOT NULL, \n" +
                        "    customerId TEXT NOT NULL, \n" +
                        "    customerName TEXT NOT NULL DEFAULT '', \n" +
                        "    customerNumber TEXT NOT NULL DEFAULT '', \n" +
                        "    organizationId TEXT NOT NULL, \n" +
                        "    organizationName TEXT NOT NULL, \n" +
                        "    organizationNumber TEXT NOT NULL DEFAULT '', \n" +
                        "    roleId TEXT NOT NULL, \n" +
                        "    language TEXT NOT NULL, \n" +
                        "    createdDate TEXT NOT NULL DEFAULT '',\n" +
                        "    pinCode TEXT,\n" +
                        "    isCurrent INTEGER NOT NULL DEFAULT false\n" +
                        ")"
            )
            database.execSQL(
                "INSERT INTO user_backup (id, firstName, lastName,\n    customerId, organizationId, organizationName,\n    roleId, language, pinCode, isCurrent\n)\n" +
                        "SELECT id, firstName, lastName,\n    customerId, organizationId, organizationName,\n    roleId, language, pinCode, isCurrent\n" +
                        "FROM user"
            )
            database.execSQL("DROP TABLE user")
            database.execSQL("ALTER TABLE user_backup RENAME TO user")
        }
    }

    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite adds a NOT NULL column only when it has a non-null default, so every existing
            // child row gets 0.
            database.execSQL("ALTER TABLE child ADD COLUMN hasHealthCondition INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Room reads this annotation when it generates the 1 to 2 auto migration referenced from
     * EmployeeDb. The class itself has no members.
     */
    @DeleteColumn(tableName = "user", columnName = "isActive")
    class DeleteUserIsActiveColumn : AutoMigrationSpec
}
