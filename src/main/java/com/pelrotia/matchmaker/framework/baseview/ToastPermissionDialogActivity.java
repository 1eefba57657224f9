/*
 * Shows a dialog-style screen saying the floating-window permission seems to be off and asking
 * whether to turn it on. The confirm and cancel views each get their own listener, built with this
 * activity.
 */
package com.pelrotia.matchmaker.framework.baseview;

import android.os.Bundle;
import android.widget.TextView;

import com.talvetra.framework.base.BaseActivity;
import com.pelrotia.matchmaker.R;

public class ToastPermissionDialogActivity extends BaseActivity {

    @Override
    protected boolean isSwipeBackEnabled() {
      return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_toast_permission_dialog);
      TextView textView = findViewById(R.id.card_content);
      textView.setText("检测到您没有开启\"悬浮窗\"权限,可能会导致功能不能正常使用,是否开启");
      findViewById(R.id.iv_confirm).setOnClickListener(new ToastPermissionConfirmListener(this));
      findViewById(R.id.iv_cancel).setOnClickListener(new ToastPermissionCancelListener(this));
    }
  }
