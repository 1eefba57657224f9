/*
 * Shows a family's members as a multi-choice list so the user can pick people to mention, and
 * returns the picks to the caller. onCreate reads the family id, sets up the list and its LiveData
 * observer, then calls getData. getData fetches the family profile, adds an "everyone" entry and
 * posts the list, which the observer renders. The confirm button maps checked rows back to that
 * list and returns them as AtUser objects. onDestroy disposes of the pending request.
 */
package com.pelrotia.matchmaker.hongniang.activity.familychat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyReponse
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import java.io.Serializable

class AtDemoActivity : AppCompatActivity() {

    private val familyReponseLiveData = MutableLiveData<List<FamilyReponse.GroupMember>>()

    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>

    /**
     * Only the latest subscription is kept, so a second getData call replaces the earlier handle.
     */
    private var cancelRequest: (() -> Unit)? = null

    fun getData(familyId: String) {
        val request = ApiHelper.getApiService()
            .queryFamilyProfile("queryFamilyProfile", familyId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val familyReponse = it
                val list =
                    familyReponse.familyMember.toMutableList()
                // "-100" stands for mentioning everyone
                val atAll = FamilyReponse.GroupMember("-100","所有人")
                // Added after the real members, so the everyone row is always the last row.
                list.add(atAll);
                // Setting the value fires the observer in onCreate, which rebuilds the adapter
                // rows.
                familyReponseLiveData.value =list
            }, {
                if (it is ApiException) {
                    // Of the API errors, only code 11023 is logged; other ApiException codes are
                    // dropped silently.
                    if (it.code == 11023) {
                        MDLog.e("jarek", "it.code== 11023")
                    }
                } else {
                    MDLog.e("jarek", "it.message:${it.message}")
                }
            })
        cancelRequest = { request.dispose() }
    }

    override fun onDestroy() {
        // Disposing here stops the success callback from writing LiveData after the activity is
        // gone.
        cancelRequest?.invoke()
        cancelRequest = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_at_demo)
        val familyId = intent.getStringExtra("family_id")

        listView = findViewById(R.id.user_list_view)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, mutableListOf())
        listView.adapter = adapter
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE)
        familyReponseLiveData.observe(this, Observer { data ->
            data?.let {
                // Rows keep the list order, so row i is list index i; the confirm handler depends
                // on this.
                val membersStrings = it.map { member -> "${member.userName} (${member.uid})" }
                adapter.clear()
                adapter.addAll(membersStrings)
                adapter.notifyDataSetChanged()
            }
        })

        //确认
        findViewById<Button>(R.id.confirm_button).setOnClickListener {
            val selectedUsers = mutableListOf<AtUser>()
            for (i in 0 until listView.count) {
                if (listView.isItemChecked(i)) {
                    // A checked row is mapped back to a member by its position.
                    familyReponseLiveData.value?.get(i)?.let {
                        selectedUsers.add(AtUser(it.uid,it.userName))
                    }
                }
            }

            val resultIntent = Intent()
            // The list is passed as an ArrayList so the extra can be stored as Serializable.
            resultIntent.putExtra("selected_users", ArrayList(selectedUsers))
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        //取消
        findViewById<Button>(R.id.cancel_button).setOnClickListener {
            finish() // Close the activity
        }
        // With no family id, no request is made and the list stays empty.
        familyId?.let {
            getData(it)
        } ?: run {
            MDLog.e("AtDemoActivity", "Family ID is null")
        }

    }

    class AtUser(val uid:String,val username :String):Serializable
}
