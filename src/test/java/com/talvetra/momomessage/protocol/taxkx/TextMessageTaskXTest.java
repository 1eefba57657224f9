package com.talvetra.momomessage.protocol.taxkx;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text message task restored from a parcel ends without a listener to tell. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageTaskXTest {

    @Test
    public void restoredTaskEndsWithoutCrashing() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeString("{\"id\":\"m1\"}");
        parcel.setDataPosition(0);
        TextMessageTaskX task = TextMessageTaskX.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        task.failed();
    }
}
