/*
 * Sets "2580" into the item_edittext field in one call and checks three things: that onInputFull
 * fired, that getEditContent returns all four digits, and that the third box shows the third
 * digit. deleteLastDigit then shortens the content to "258" and empties the fourth box, so the
 * boxes follow the field in both directions.
 */
package com.pelrotia.matchmaker.hongniang.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teenager-mode password boxes: four digits fill the boxes and report the code once full. */
@RunWith(RobolectricTestRunner.class)
public class PasswordViewTest {

    @Test
    public void fourDigitsFillTheBoxesAndCompleteTheCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PasswordView view = new PasswordView(activity);
        activity.setContentView(view);
        boolean[] full = new boolean[1];
        // Only the full signal is recorded, and onInputChanged is left empty.
        view.setInputCompleteListener(new PasswordView.InputCompleteListener() {
            @Override
            public void onInputFull() {
                full[0] = true;
            }

            @Override
            public void onInputChanged(boolean deleted) {
            }
        });

        ((EditText) view.findViewById(R.id.item_edittext)).setText("2580");

        assertTrue(full[0]);
        assertEquals("2580", view.getEditContent());
        // "8" is the third character of "2580", so tv_password_three holds the digit at index 2.
        assertEquals("8", ((TextView) view.findViewById(R.id.tv_password_three)).getText().toString());
        view.deleteLastDigit();
        assertEquals("258", view.getEditContent());
        // After the delete, "258" has no fourth digit, so the fourth box holds the empty string.
        assertEquals("", ((TextView) view.findViewById(R.id.tv_password_four)).getText().toString());
    }
}
