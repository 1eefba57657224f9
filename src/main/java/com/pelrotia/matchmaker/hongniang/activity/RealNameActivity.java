package com.pelrotia.matchmaker.hongniang.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvetra.mmutil.toast.ToastUtil;

/**
 * Real-name verification: the user gives the name and ID number, then the same face
 * verification as RealPersonAuthActivity runs; the screen closes with RESULT_OK when the server
 * confirms it.
 */
public class RealNameActivity extends RealPersonAuthActivity {
    private EditText nameInput;
    private EditText idInput;

    @Override
    protected String titleText() {
        return "实名认证";
    }

    @Override
    protected void addFields(LinearLayout root) {
        nameInput = new EditText(this);
        nameInput.setHint("真实姓名");
        root.addView(nameInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        idInput = new EditText(this);
        idInput.setHint("身份证号");
        root.addView(idInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected boolean fieldsReady() {
        String id = idInput.getText().toString().trim();
        if (TextUtils.isEmpty(nameInput.getText().toString().trim()) || !id.matches("\\d{17}[\\dXx]")) {
            ToastUtil.show("请填写真实姓名和18位身份证号");
            return false;
        }
        return true;
    }

    @Override
    protected void onVerified() {
    }
}
