/*
 * Builds SQLite statement text from a table name and Property column lists, with one ? per bound
 * column, so callers bind arguments in column order. Table names are double-quoted; column names
 * go in as given.
 */
@file:JvmName("AbstractDaoKt")

package com.talvetra.mmstatistics.datastore

import android.database.sqlite.SQLiteDatabase

/** Helpful SQL Query utilities. */
fun createSqlSelect(tablename: String, tableId: String, columns: Array<Property>): String {
    return buildSelectSql(tablename, tableId, columns)
}

fun createSqlSelectCountStar(tablename: String): String {
    return buildCountSql(tablename)
}

fun createSqlInsert(insertInto: String, tableName: String, columns: Array<Property>): String {
    return buildInsertSql(insertInto, tableName, columns)
}

fun createSqlUpdate(tablename: String, updateBy: Array<Property>, conditionBy: Array<Property>): String {
    return buildUpdateSql(tablename, updateBy, conditionBy)
}

fun createSqlDelete(tableName: String, conditionBy: Array<Property>?): String {
    return buildDeleteSql(tableName, conditionBy)
}

private fun buildDeleteSql(tableName: String, conditionBy: Array<Property>?): String {
    val sb = StringBuilder("DELETE FROM \"$tableName\"")
    // A null or empty conditionBy gives an unconditional DELETE FROM "t"; columns a and b give
    // DELETE FROM "t" WHERE a=? AND b=?.
    if (conditionBy?.isNotEmpty() == true) {
        conditionBy.joinTo(buffer = sb, prefix = " WHERE ", separator = " AND ", postfix = "") {
            "${it.columnName}=?"
        }
    }
    return sb.toString()
}

private fun buildUpdateSql(tablename: String, updateBy: Array<Property>, conditionBy: Array<Property>): String {
    val command = StringBuilder("UPDATE \"${tablename}\" ")
    updateBy.joinTo(buffer = command, prefix = " SET ", separator = ", ", postfix = "") {
        "${it.columnName}=?"
    }
    // Arguments bind SET values first, then WHERE values: updateBy [a] and conditionBy [id] give
    // UPDATE "t"  SET a=? WHERE id=?.
    conditionBy.joinTo(buffer = command, prefix = " WHERE ", separator = " AND ", postfix = "") {
        "${it.columnName}=?"
    }
    return command.toString()
}

private fun buildSelectSql(tablename: String, tableId: String, columns: Array<Property>): String {
    val builder = StringBuilder()
    // tableId serves as both table alias and column prefix: alias x with columns a and b gives
    // SELECT x.a, x.b FROM "t" x.
    columns.joinTo(
        buffer = builder, prefix = "SELECT ", separator = ", ",
        postfix = " FROM \"$tablename\" $tableId "
    ) {
        "$tableId.${it.columnName}"
    }
    return builder.toString()
}

private fun buildCountSql(tableName: String): String {
    val command = StringBuilder("SELECT COUNT(*) FROM \"${tableName}\"")
    return command.toString()
}

private fun buildInsertSql(insertInto: String, tableName: String, columns: Array<Property>): String {
    // insertInto supplies the leading verb, so "INSERT INTO" with columns a and b gives INSERT
    // INTO "t" (a, b) VALUES (?, ?).
    val builder = StringBuilder(insertInto)
    columns.joinTo(buffer = builder, prefix = " \"$tableName\" (", separator = ", ", postfix = ")") {
        it.columnName
    }
    columns.joinTo(buffer = builder, prefix = " VALUES (", separator = ", ", postfix = ")") {
        "?"
    }
    return builder.toString()
}

/** Runs [block] inside a transaction unless this thread already holds the database lock. */
internal inline fun <R> SQLiteDatabase.withTransaction(block: SQLiteDatabase.() -> R): R? {
    return if (this.isDbLockedByCurrentThread) {
        // Runs the block directly, with no nested transaction.
        block()
    } else {
        beginTransaction()
        val returnValue = try {
            block().also {
                // Reached only if block returns normally; if it throws, endTransaction rolls back
                // and the exception propagates.
                setTransactionSuccessful()
            }
        } finally {
            endTransaction()
        }
        return returnValue
    }
}
