package com.pelrotia.matchmaker.hongniang.activity.createfamliy

import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.bind.model.ActivityModel
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity

/** The page before a family is created (layout activity_create_famliy_befor): its button opens the form. */
class BeforCreateFamliyViewModel : BaseViewModel() {

    fun onCreateClicked() {
        startActivityEvent.value = ActivityModel(CreateFamliyActivity::class.java, null)
    }
}
