package com.talvetra.momo.util

/**
 * 业务值注册表
 *
 * 用于注册和获取按业务标识保存的整型值
 */
object BizValueRegistry {

    private val bizValues = mutableMapOf<String, Int>()

    /**
     * 获取业务值
     *
     * @param bizKey 业务值的唯一标识
     * @return 业务值，如果不存在则返回 0
     */
    fun getValue(bizKey: String): Int {
        // A missing key and a stored 0 both return 0.
        return bizValues[bizKey] ?: 0
    }

    /**
     * 获取业务值（带默认值）
     *
     * @param bizKey 业务值的唯一标识
     * @param default 默认值
     * @return 业务值，如果不存在则返回默认值
     */
    fun getValueOrDefault(bizKey: String, default: Int): Int {
        return bizValues[bizKey] ?: default
    }

    /**
     * 注册业务值
     *
     * @param bizKey 业务值的唯一标识
     * @param value 业务值
     */
    fun putValue(bizKey: String, value: Int) {
        // Replaces any earlier value for the same key.
        bizValues[bizKey] = value
    }
}
