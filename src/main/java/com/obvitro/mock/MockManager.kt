/*
 * Holds the process-wide Application and MockStore: init stores the application, builds the store
 * from it and starts MockServer, and the setters can replace either reference later.
 */
package com.obvitro.mock

import android.app.Application
import com.obvitro.mock.k.MockStore

object MockManager {

    private var application: Application? = null
    fun getApplication(): Application? {
        return application
    }

    fun getServer(): MockStore? {
        return server
    }

    private var server: MockStore? = null
    fun init(application: Application){
        this.application = application
        server = MockStore(application)
        MockServer.start(application)
        // The IP part reads "null" when getDeviceIpAddress finds no address.
        val message = "浏览器输入 ${IpAddressHelper.getDeviceIpAddress(application)}:5566 进行mock数据"
    }

    fun setApplication(application: Application?) {
        this.application = application
    }

    fun setServer(server: MockStore?) {
        this.server = server
    }

}
