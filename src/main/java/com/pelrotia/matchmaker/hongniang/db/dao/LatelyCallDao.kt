/*
 * Maps LatelyCallBean objects onto rows of DBOpenHandler.callListTable, on top of BaseDao's
 * map-based insert, update, delete and query helpers, with the column name callid passed to
 * BaseDao. Writes turn a bean into a column map through toValues, then hand it to insertValueMap
 * or updateValueMap. Reads turn a cursor row into a bean through fillBean, which readFromCursor
 * and the generic fromCursor and populate hooks reuse. The generic overrides take Any and cast it
 * to LatelyCallBean. Every method first asks the Robust patch proxy, passing the shared
 * changeQuickRedirect field, and returns early when a patch handles the call.
 */
package com.pelrotia.matchmaker.hongniang.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean
import com.pelrotia.matchmaker.util.DateUtils
import com.pelrotia.matchmaker.util.StringUtils

class LatelyCallDao(db: SQLiteDatabase) :
    BaseDao<Any, String>(db, DBOpenHandler.callListTable, "callid") {
    /**
     * Each key is a column name that fillBean reads back, and each value keeps its bean type, so
     * timestamp is written as a number although fillBean reads it as text. A null bean yields an
     * empty map rather than an error.
     */
    private fun toValues(bean: LatelyCallBean?): Map<String, Any?> {
        val result = PatchProxy.proxy(
            arrayOf(
                bean
            ), this, changeQuickRedirect, false, 15399, arrayOf(
                LatelyCallBean::class.java
            ), Map::class.java
        )
        if (result.isSupported) {
            return result.result as Map<String, Any?>
        } else {
            val stringStringHashMap = HashMap<String, Any?>()
            if (bean != null) {
                stringStringHashMap["callid"] = bean.callId
                stringStringHashMap["fromid"] = bean.fromId
                stringStringHashMap["msgid"] = bean.msgId
                stringStringHashMap["is_reply"] = bean.isReply
                stringStringHashMap["name"] = bean.name
                stringStringHashMap["sex"] = bean.sex
                stringStringHashMap["avatar"] = bean.avatar
                stringStringHashMap["content"] = bean.content
                stringStringHashMap["timestamp"] = bean.timestamp
                stringStringHashMap["unreadcount"] = bean.unreadCount
                stringStringHashMap["msgtablename"] = bean.msgTableName
                stringStringHashMap["display_type"] = bean.displayType
                stringStringHashMap["msg_call_type"] = bean.msgCallType
                stringStringHashMap["isBlock"] = bean.isBlock
                stringStringHashMap["ext"] = bean.ext
                stringStringHashMap["msg_is_read"] = bean.msgIsRead
            }
            return stringStringHashMap
        }
    }

    /**
     * Inserts one row in at most three tries. Constraint, full-disk and read-only errors are
     * rethrown on the first try, since another try of the same insert would meet the same
     * condition; any other exception is counted and retried. For example, if tries one and two
     * throw, count reaches 2 and the loop runs again; a third throw makes count 3, equal to
     * maxCount, and that exception propagates.
     */
    fun insertWithRetry(po: LatelyCallBean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(po),
                this,
                changeQuickRedirect,
                false,
                15393,
                arrayOf(
                    LatelyCallBean::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            // 最多三次
            val maxCount = 3
            var count = 0
            while (count < maxCount) {
                try {
                    // toValues runs inside the try, so a failure while building the map is retried
                    // as well.
                    insertValueMap(toValues(po))
                    return
                } catch (e: SQLiteConstraintException) {
                    throw e
                } catch (e: SQLiteFullException) {
                    throw e
                } catch (e: SQLiteReadOnlyDatabaseException) {
                    throw e
                } catch (e: Exception) {
                    count++
                    if (count == maxCount) {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * po must be a non-null LatelyCallBean, because the cast throws for null or any other type
     * before insertWithRetry runs.
     */
    override fun insert(po: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(po),
                this,
                changeQuickRedirect,
                false,
                15404,
                arrayOf(
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            insertWithRetry(po as LatelyCallBean)
        }
    }

    /**
     * Unlike insert, this cast and the one in delete are to a nullable type, so a null po gets
     * through and then does nothing.
     */
    override fun update(po: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(po),
                this,
                changeQuickRedirect,
                false,
                15403,
                arrayOf(
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            updateByCallId(po as LatelyCallBean?)
        }
    }

    override fun delete(po: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(po),
                this,
                changeQuickRedirect,
                false,
                15402,
                arrayOf(
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            deleteByCallId(po as LatelyCallBean?)
        }
    }

    /**
     * Fills an existing bean in place; po must be a LatelyCallBean.
     */
    override fun populate(po: Any?, cursor: Cursor?) {
        if (PatchProxy.proxy(
                arrayOf(
                    po,
                    cursor
                ), this, changeQuickRedirect, false, 15401, arrayOf(
                    Object::class.java, Cursor::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            fillBean(po as LatelyCallBean, cursor)
        }
    }

    /**
     * Returns a freshly built LatelyCallBean, typed as Any to fit the generic BaseDao signature.
     */
    override fun fromCursor(cursor: Cursor?): Any? {
        val result = PatchProxy.proxy(
            arrayOf(
                cursor
            ), this, changeQuickRedirect, false, 15400, arrayOf(
                Cursor::class.java
            ), Any::class.java
        )
        if (result.isSupported) {
            return result.result
        } else {
            return readFromCursor(cursor)
        }
    }

    /**
     * Starts from an empty bean and lets fillBean set each mapped column, so both paths share one
     * column list.
     */
    fun readFromCursor(cursor: Cursor?): LatelyCallBean {
        val result = PatchProxy.proxy(
            arrayOf(
                cursor
            ), this, changeQuickRedirect, false, 15391, arrayOf(
                Cursor::class.java
            ), LatelyCallBean::class.java
        )
        if (result.isSupported) {
            return result.result as LatelyCallBean
        } else {
            val bean = LatelyCallBean()
            fillBean(bean, cursor)
            return bean
        }
    }

    /**
     * Reads the cursor's current row by column name through getString and getInt, using the same
     * names that toValues writes.
     */
    fun fillBean(bean: LatelyCallBean, cursor: Cursor?) {
        if (PatchProxy.proxy(
                arrayOf(
                    bean,
                    cursor
                ), this, changeQuickRedirect, false, 15392, arrayOf(
                    LatelyCallBean::class.java, Cursor::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            bean.callId = getString(cursor, "callid")
            bean.fromId = getString(cursor, "fromid")
            bean.msgId = getString(cursor, "msgid")
            bean.name = getString(cursor, "name")
            bean.sex = getString(cursor, "sex")
            bean.avatar = getString(cursor, "avatar")
            bean.content = getString(cursor, "content")
            // 时间戳转换
            if (StringUtils.isNotEmpty(getString(cursor, "timestamp"))) {
                val timestamp = getString(cursor, "timestamp")!!
                bean.timestamp = timestamp.toLong()
            } else {
                bean.timestamp = 0
            }
            bean.msgTableName = getString(cursor, "msgtablename")
            bean.isReply = getString(cursor, "is_reply")
            // unreadcount, isBlock and msg_is_read are read as integers; the other columns stay
            // strings.
            bean.unreadCount = getInt(cursor, "unreadcount")
            bean.isBlock = getInt(cursor, "isBlock")
            bean.msgIsRead = getInt(cursor, "msg_is_read")
            bean.displayType = getString(cursor, "display_type")
            bean.msgCallType = getString(cursor, "msg_call_type")
            bean.ext = getString(cursor, "ext")
        }
    }

    /**
     * Passes blockPlid to updateValues, which sets isBlock and resets unreadcount to 0 in one
     * call; a null blockPlid changes nothing.
     */
    fun setBlockState(blockPlid: String?, isBlock: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    blockPlid,
                    isBlock
                ), this, changeQuickRedirect, false, 15396, arrayOf(
                    String::class.java, Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            if (blockPlid != null) {
                updateValues(
                    arrayOf("isBlock", "unreadcount"),
                    arrayOf<Any>(isBlock, 0),
                    blockPlid
                )
            }
        }
    }

    /**
     * Matches on callid alone, so the bean's other fields play no part; a null bean deletes
     * nothing.
     */
    fun deleteByCallId(bean: LatelyCallBean?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bean),
                this,
                changeQuickRedirect,
                false,
                15395,
                arrayOf(
                    LatelyCallBean::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            if (bean != null) {
                deleteValueAndOrs(
                    arrayOf("callid"),
                    arrayOf(bean.callId)
                )
            }
            return
        }
    }

    /**
     * Rewrites every mapped column from the bean, matching on callid. Because toValues includes
     * callid, the key column is written back with the same value. A null bean does nothing.
     */
    fun updateByCallId(b: LatelyCallBean?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(b),
                this,
                changeQuickRedirect,
                false,
                15394,
                arrayOf(
                    LatelyCallBean::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            if (b != null) {
                val m = toValues(b)
                updateValueMap(m, arrayOf("callid"), arrayOf(b.callId))
            }
            return
        }
    }

    /**
     * Calls findAllSorted with empty selection and argument arrays and with callid and false as
     * the ordering arguments, then casts the result unchecked to a list of LatelyCallBean.
     */
    fun findAll3(): MutableList<LatelyCallBean?>? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            15397,
            arrayOf<Class<*>>(),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<LatelyCallBean?>
        } else {
            return findAllSorted(
                arrayOfNulls(
                    0
                ), arrayOfNulls(0), "callid", false
            ) as MutableList<LatelyCallBean?>
        }
    }

    /**
     * 取30天内
     */
    fun findRecent(): MutableList<LatelyCallBean?>? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            15398,
            arrayOf<Class<*>>(),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<LatelyCallBean?>
        } else {
            // The cutoff starts from System.currentTimeMillis, so the comparison only holds if
            // stored timestamps use the same millisecond scale.
            val thirtyDayAgo: Long = DateUtils.minusDays(System.currentTimeMillis(), 30)
            // A row passes only when isBlock is null or 0, so any row that setBlockState marks
            // with a non-zero value drops out of this list. The cutoff is concatenated into the
            // text as a number, and the ORDER BY rides at the end of the clause given to
            // findWhere, so results come newest first. No placeholders are used, hence the empty
            // argument array.
            val sql = "(isBlock is null or " +
                    "isBlock = 0)" +
                    " AND timestamp > " + thirtyDayAgo +
                    " ORDER BY timestamp DESC"
            return findWhere(sql, arrayOfNulls(0)) as MutableList<LatelyCallBean?>
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
