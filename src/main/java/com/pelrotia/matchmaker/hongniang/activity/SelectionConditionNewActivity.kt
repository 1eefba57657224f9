package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

/**
 * The home list's filter: the gender and the age range of the users it shows. It opens on the
 * page's current choice and answers the one confirmed, by its index in GENDERS and AGES.
 */
class SelectionConditionNewActivity : GameBaseActivity() {

    companion object {
        const val REQUEST_CODE = 10011
        const val EXTRA_GENDER_TYPE = "genderType"
        const val EXTRA_AGE_TYPE = "ageType"
        /** The result's label: the chosen gender and age, "" when both are 不限. */
        const val EXTRA_TITLE = "title"
        private val GENDERS = arrayOf("不限", "男", "女")
        private val AGES = arrayOf("不限", "25岁以下", "26-30岁", "31-40岁", "40岁以上")

        /** genderType and ageType: the page's current choice, -1 for none. */
        fun start(activity: Activity, requestCode: Int, genderType: Int, ageType: Int) {
            val intent = Intent(activity, SelectionConditionNewActivity::class.java)
            intent.putExtra(EXTRA_GENDER_TYPE, genderType)
            intent.putExtra(EXTRA_AGE_TYPE, ageType)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var genderGroup: RadioGroup
    private lateinit var ageGroup: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_condition_new)
        genderGroup = findViewById(R.id.rg_gender)
        ageGroup = findViewById(R.id.rg_age)
        addChoices(genderGroup, GENDERS, intent.getIntExtra(EXTRA_GENDER_TYPE, 0))
        addChoices(ageGroup, AGES, intent.getIntExtra(EXTRA_AGE_TYPE, 0))
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            val data = Intent()
            data.putExtra(EXTRA_GENDER_TYPE, chosen(genderGroup))
            data.putExtra(EXTRA_AGE_TYPE, chosen(ageGroup))
            data.putExtra(EXTRA_TITLE, listOf(GENDERS[chosen(genderGroup)], AGES[chosen(ageGroup)]).filter { it != GENDERS[0] }.joinToString(""))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun addChoices(group: RadioGroup, labels: Array<String>, checked: Int) {
        labels.forEachIndexed { i, label ->
            val button = RadioButton(this)
            button.id = View.generateViewId()
            button.text = label
            group.addView(button)
            if (i == checked.coerceAtLeast(0)) {
                group.check(button.id)
            }
        }
    }

    private fun chosen(group: RadioGroup): Int = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
}
