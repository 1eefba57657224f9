/*
 * Turns a table name, column list and index list into SQLite DDL and runs it. create makes the
 * table first and then each index. Because of IF NOT EXISTS, it can run again on an existing
 * database without error. dropTable removes the table together with its indexes.
 */
package com.talvetra.mmstatistics.datastore

import android.database.sqlite.SQLiteDatabase

open class TableHelper(
    val tableName: String = "",
    val columns: Array<Property>,
    vararg val indexes: Index
) {
    fun create(db: SQLiteDatabase) {
        val builder = StringBuilder("CREATE TABLE IF NOT EXISTS \"${tableName}\"")
        // Columns are joined with the default ", " separator, e.g. CREATE TABLE IF NOT EXISTS "t"
        // ("id" INTEGER NOT NULL PRIMARY KEY, "v" TEXT NOT NULL);
        columns.joinTo(builder, prefix = " (", postfix = ");") {
            "\"${it.columnName}\" ${it.sqlType}"
        }
        db.execSQL(builder.toString())
        for (index in indexes) {
            // Index name is IDX_<table>_<column>_<column>...
            val indexSql = StringBuilder( "CREATE ${if (index.unique) "UNIQUE " else ""}INDEX ")
                .apply {
                    // For table t with an index over a and b this builds CREATE INDEX IF NOT
                    // EXISTS IDX_t_a_b ON t ("a" ASC, "b" ASC);
                    index.properties.joinTo(this, "_", " IF NOT EXISTS IDX_${tableName}_",
                        " ON $tableName ") { it.columnName }
                    index.properties.joinTo(this, prefix = "(", postfix = ");") { "\"${it.columnName}\" ASC" }
                }.toString()
            db.execSQL(indexSql)
        }
    }

    fun dropTable(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS \"${tableName}\"")
    }
}
