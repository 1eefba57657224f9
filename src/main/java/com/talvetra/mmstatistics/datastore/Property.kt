/*
 * Describes one table column and builds the type clause that TableHelper.create places after the
 * quoted column name. Since notNull defaults to true, a primitive long with primaryKey and
 * autoIncrement set yields "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT". A String with default
 * flags yields "TEXT NOT NULL".
 */
package com.talvetra.mmstatistics.datastore

class Property(
    val type: Class<*>,
    val columnName: String,
    val primaryKey: Boolean = false,
    notNull: Boolean = true,
    autoIncrement: Boolean = false
) {
    // Numeric and boolean primitives are stored as INTEGER, byte arrays as BLOB, everything else as TEXT
    val sqlType: String =
        ((if (type == Int::class.javaPrimitiveType
            || type == Long::class.javaPrimitiveType
            || type == Short::class.javaPrimitiveType
            || type == Byte::class.javaPrimitiveType
            || type == Double::class.javaPrimitiveType
            || type == Float::class.javaPrimitiveType
            || type == Boolean::class.javaPrimitiveType) {
            "INTEGER"
        } else {
            // Boxed wrapper classes such as java.lang.Integer are not primitive types, so they
            // reach this branch and become TEXT.
            if (type == ByteArray::class.java) "BLOB" else "TEXT"
        }) + (if (notNull) " NOT NULL" else "")
           + (if (primaryKey) " PRIMARY KEY" else "")
           + (if (autoIncrement) " AUTOINCREMENT" else ""))
}
