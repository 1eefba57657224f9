/*
 * Supplies avatar image URLs from four fixed arrays of ten entries each, chosen by whether the
 * current user is a man and by a type flag. pickRandomAvatars draws distinct URLs at random from
 * the chosen array, while getAvatarUrls returns one array unchanged. Both methods first let
 * PatchProxy return a patched result. They then record the paths they take in a file-level probe
 * array.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.pelrotia.matchmaker.hongniang.HiGameKit
import org.jacoco.agent.rt.internal_1f1cc91.Offline
import java.util.Random

/**
 * Cache behind probes for the whole file, filled on the first read.
 */
@Transient
private var probeData: BooleanArray? = null

/**
 * Reads the object's patch hook, since this top-level property sits outside RandomAvatarUtils; the
 * array is loaded with 15 slots and the indexes used reach 13.
 */
private val probes: BooleanArray
    get() {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            null,
            RandomAvatarUtils.changeQuickRedirect,
            true,
            24313,
            emptyArray<Class<*>>(),
            BooleanArray::class.java
        )
        if (result.isSupported) {
            return result.result as BooleanArray
        }
        return probeData ?: Offline.getProbes(
            2879985865893008026L,
            "com/pelrotia/matchmaker/hongniang/utils/RandomAvatarUtils",
            15
        ).also { probeData = it }
    }

/**
 * 随机头像工具类
 */
object RandomAvatarUtils {
    /**
     * Patch hook checked first by both public methods; null leaves their bodies in effect.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Used by pickRandomAvatars when type is 1 and the current user is not a man.
     */
    private val girlAvatarUrlsA = arrayOf(
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_01.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_02.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_03.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_04.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_05.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_06.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_07.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_08.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_09.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/boy_10.png"
    )
    
    /**
     * Used when type is 1 and the current user is a man, and it is also the array getAvatarUrls
     * returns.
     */
    private val boyAvatarUrlsA = arrayOf(
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_01.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_02.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_03.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_04.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_05.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_06.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_07.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_08.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_09.png",
        "https://s.momocdn.com/s1/u/hcibhfgab/girl_10.png"
    )
    
    /**
     * Used when type is not 1 and the current user is not a man.
     */
    private val girlAvatarUrlsB = arrayOf(
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_01.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_02.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_03.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_04.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_05.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_06.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_07.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_08.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_09.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/boy_10.png"
    )
    
    /**
     * Used when type is not 1 and the current user is a man.
     */
    private val boyAvatarUrlsB = arrayOf(
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_01.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_02.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_03.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_04.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_05.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_06.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_07.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_08.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_09.png",
        "https://s.momocdn.com/s1/u/gaehcidfb/girl_10.png"
    )

    /**
     * 返回第一组的 girl 头像 URL 数组
     */
    fun getAvatarUrls(): Array<String> {
        // A patched result replaces the array below.
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            24311,
            emptyArray<Class<*>>(),
            Array<String>::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Array<String>
        }
        val arrayOfBoolean: BooleanArray = probes
        // Returns the private array itself, not a copy, so writes by the caller change what later
        // picks draw from.
        val urls = boyAvatarUrlsA
        arrayOfBoolean[1] = true
        return urls
    }

    /**
     * 随机选择几个头像
     *
     * @param count 需要选择的头像数量
     * @param type 为 1 时使用第一组头像，否则使用第二组
     * @return 选中的头像URL数组
     */
    fun pickRandomAvatars(count: Int, type: Int): Array<String> {
        val changeQuickRedirect = RandomAvatarUtils.changeQuickRedirect
        // The Int arguments are boxed in the argument array, but are described to the hook as
        // primitive int types.
        val puppyRegisterResult = PatchProxy.proxy(
            arrayOf<Any?>(count, type),
            this,
            changeQuickRedirect,
            false,
            24312,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            Array<String>::class.java
        ) as PatchProxyResult
        if (puppyRegisterResult.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return puppyRegisterResult.result as Array<String>
        }
        val arrayOfBoolean: BooleanArray = probes
        // A fresh Random per call, seeded on its own.
        var random = Random()
        val urls: Array<String>
        // A type of 1 selects the A arrays, and any other value, including 0 or a negative one,
        // selects the B arrays; within each pair the current user's gender picks one.
        if(type ==1){
            arrayOfBoolean[2] = true
            if(HiGameKit.getInstance().currentUserIsMan){
                arrayOfBoolean[3] = true
                urls=boyAvatarUrlsA
            }else{
                arrayOfBoolean[4] = true
                urls=girlAvatarUrlsA
            }
        }else{
            if(HiGameKit.getInstance().currentUserIsMan){
                arrayOfBoolean[5] = true
                urls=boyAvatarUrlsB
            }else{
                arrayOfBoolean[6] = true
                urls=girlAvatarUrlsB
            }
        }
        arrayOfBoolean[7] = true
        val selectedUrls = mutableSetOf<String>()
        // The loop draws until the set holds min(count, urls.size) URLs, and a repeated index adds
        // nothing and draws again. Example: count 3 over ten URLs ends with 3 distinct URLs; count
        // 15 is capped at 10 and stops only once all ten are drawn; count 0 or less skips the loop
        // and gives an empty array.
        arrayOfBoolean[8] = true

        // 确保不会选择重复的头像
        while (selectedUrls.size < minOf(count, urls.size)) {
            val randomIndex = random.nextInt(urls.size)
            arrayOfBoolean[9] = true
            // Adding a URL already in the set leaves the size unchanged, so the loop keeps going.
            selectedUrls.add(urls[randomIndex])
            arrayOfBoolean[10] = true
        }
        arrayOfBoolean[11] = true
        // mutableSetOf keeps insertion order, so the result lists URLs in the order they were
        // drawn.
        val array = selectedUrls.toTypedArray()
        arrayOfBoolean[13] = true
        return array
    }
}
