// Stand-in for the Android-PickerView library (not served): binds the buttons of a custom picker
// layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
