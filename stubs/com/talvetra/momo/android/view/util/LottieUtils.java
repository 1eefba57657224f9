// Stand-in for the view kit's Lottie helper (com.talvetra.momo.android.view.util): same work as
// LottieLoader under the names the gift views call.
package com.talvetra.momo.android.view.util;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.LottieAnimationView;

public class LottieUtils {

    public static Cancellable loadAnimation(String assetName, LottieAnimationView view) {
        return LottieLoader.load(assetName, view);
    }

    public static void releaseAnimation(LottieAnimationView view) {
        LottieLoader.release(view);
    }
}
