// Stand-in for the view kit's Lottie helper (com.talvetra.momo.android.view.util): loads an
// animation from the app's assets into a LottieAnimationView and plays it.
package com.talvetra.momo.android.view.util;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.LottieComposition;

public class LottieLoader {

    public static Cancellable load(String assetName, LottieAnimationView view) {
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromAsset(view.getContext(), assetName);
        LottieListener<LottieComposition> listener = composition -> {
            view.setComposition(composition);
            view.playAnimation();
        };
        task.addListener(listener);
        return () -> task.removeListener(listener);
    }

    public static void release(LottieAnimationView view) {
        view.cancelAnimation();
        view.clearAnimation();
    }
}
