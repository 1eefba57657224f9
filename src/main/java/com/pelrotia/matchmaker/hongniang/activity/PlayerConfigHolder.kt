package com.pelrotia.matchmaker.hongniang.activity

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.talvetra.framework.utils.AppContext
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The players of the video guide share one disk cache: mediaSourceFactory reads through it, and
 * cacheVideos fetches the head of each recommended video into it ahead of playback.
 */
class PlayerConfigHolder private constructor() {

    /** The video addresses that are about to play, in order. */
    var preloadList: List<String> = ArrayList()

    private val cache: SimpleCache? by lazy {
        AppContext.getContext()?.let {
            SimpleCache(
                File(it.cacheDir, "video_cache"),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                StandaloneDatabaseProvider(it)
            )
        }
    }

    private val cacheDataSourceFactory: CacheDataSource.Factory? by lazy {
        cache?.let {
            CacheDataSource.Factory()
                .setCache(it)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    /** Null when there is no application context to keep the cache in. */
    val mediaSourceFactory: MediaSource.Factory? by lazy {
        cacheDataSourceFactory?.let { DefaultMediaSourceFactory(it) }
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val pending = ArrayList<Future<*>>()

    /** Keeps the list and fetches the first PRELOAD_BYTES of each video into the cache. */
    @Synchronized
    fun cacheVideos(urls: List<String>) {
        preloadList = ArrayList(urls)
        val factory = cacheDataSourceFactory ?: return
        for (url in urls) {
            pending.add(executor.submit {
                try {
                    CacheWriter(factory.createDataSource(), DataSpec.Builder().setUri(url).setLength(PRELOAD_BYTES).build(), null, null).cache()
                } catch (e: Exception) {
                    // A video that can't be fetched now is read from the network when it plays.
                }
            })
        }
    }

    /** Stops the fetches still waiting and forgets the list; what is cached stays. */
    @Synchronized
    fun release() {
        for (future in pending) {
            future.cancel(true)
        }
        pending.clear()
        preloadList = ArrayList()
    }

    companion object {
        private const val CACHE_SIZE = 200L * 1024 * 1024
        private const val PRELOAD_BYTES = 512L * 1024

        @JvmStatic
        val instance: PlayerConfigHolder by lazy { PlayerConfigHolder() }
    }
}
