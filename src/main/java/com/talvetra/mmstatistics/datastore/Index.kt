/*
 * Names the columns of one index, in order, and whether they must be unique.
 */
package com.talvetra.mmstatistics.datastore

class Index(val unique: Boolean = false, vararg val properties: Property)
