/*
 * Holds size, margin and alignment values that each subclass converts into Android layout params
 * through convertToParams.
 */
package com.pelrotia.matchmaker.widget.base.params

import android.view.ViewGroup

abstract class BaseWidgetParams {
    abstract fun convertToParams(): ViewGroup.LayoutParams

    var height:Int=0
    var width:Int=0
    var alignRules = mutableListOf<Int>()
    var marginLeft:Int=0
    var marginRight:Int=0
    var marginTop:Int=0
    var marginBottom:Int=0
}
