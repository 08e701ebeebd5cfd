/*
 * Supplies SQLite cursors in one of two ways, chosen by the mode a. Mode 0 treats b as a
 * SupportSQLiteQuery, binds its arguments into the compiled query, and wraps that query in a plain
 * SQLiteCursor. Any other mode passes all four arguments to b, which it treats as a four-argument
 * function.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.functions.Function4

class a_2(
    val a: Int,
    val b: Any?,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor? {
        return when (a) {
            0 -> {
                val supportQuery = b as SupportSQLiteQuery
                // The !! throws if the framework passes a null query, and it does so before any
                // binding or cursor creation happens.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                // The cast is unchecked because of generic erasure, so a function with other
                // parameter types fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val factory = b as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor?>
                factory.invoke(db, masterQuery, editTable, query)
            }
        }
    }

}
