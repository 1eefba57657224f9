/*
 * Holds integer constants one through seven that name the home header style types, with no
 * behavior.
 */
package com.pelrotia.matchmaker.hongniang.utils

class HomeHeaderUtils {

    companion object {
        // 首页头部样式类型
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
    }
}
