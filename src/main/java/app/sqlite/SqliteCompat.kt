/*
 * Database extension stubs: execSql always throws UnsupportedOperationException, and isLegacy
 * always returns false.
 */
package app.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase?.execSql(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
    throw UnsupportedOperationException()
}

fun SupportSQLiteDatabase?.isLegacy(): Boolean {
    return false
}
