/*
 * Keeps beauty parameters, a response bean and a level, in one shared instance reached through
 * SingletonHolder or the companion's instance property.
 */
package com.pelrotia.matchmaker.hongniang.config

import com.pelrotia.matchmaker.bean.BeautyResponseBean

/**
 * Describe: 美颜参数单例
 */

class VFaceHandlerInstance {

    var beautyResponse: BeautyResponseBean? = null

    var level: Double? = null

    fun setNonNullBeautyResponse(beautyResponse: BeautyResponseBean){
        this.beautyResponse = beautyResponse
    }

    fun setLevelSilently(levelVal: Double?){
        level = levelVal
    }

    object SingletonHolder{
        private val instance: VFaceHandlerInstance = VFaceHandlerInstance()

        fun getInstance(): VFaceHandlerInstance{
            return instance
        }
    }

    companion object {
        /**
         * Set from SingletonHolder, so both routes give the same object unless this var is
         * reassigned.
         */
        var instance = SingletonHolder.getInstance()
    }

}
