/*
 * Demo screen that sets up the MNFC certification service on creation. Its View callback writes
 * seven string entries to KeyValueStore, schedules a DelayedTask and launches interactive
 * certification, whose result is printed when it returns.
 */
package com.pelrotia.matchmaker.demo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvetra.mncertification.MNFCService
import com.pelrotia.matchmaker.R

class DiskTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disk_test)
        // The service is initialized before the resource preload, and before getDiskPath can start
        // a certification.
        MNFCService.getInstance()
            .init(this, "YOUR_MNFC_APP_KEY")
        MNFCService.getInstance().preloadResource()
    }

    fun getDiskPath(view: View) {
        KeyValueStore.getInstance().put("xiaoming", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming1", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming2", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming3", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming4", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming5", "这是一个字符串")
        KeyValueStore.getInstance().put("xiaoming6", "这是一个字符串")



        // The no-argument Handler binds to the calling thread's looper, so DelayedTask runs there
        // 500 ms later, while certification starts at once.
        Handler().postDelayed(DelayedTask(this),500);

        // Request code 100 must match the check in onActivityResult, or the result is ignored.
        MNFCService.getInstance().startInteractiveCertification(this, 100);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            val result = MNFCService.getInstance().fetchResult(data)
            println("--->" + result.resultCode + " " + result.personId);
        }
    }
}
