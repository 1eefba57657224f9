// Stand-in for the identity-verification SDK's face-capture screen (a verification service and a
// camera device, not rebuilt).
package com.veldavan.face.ui;

import android.app.Activity;

public class ToygerPortActivity extends Activity {
}
