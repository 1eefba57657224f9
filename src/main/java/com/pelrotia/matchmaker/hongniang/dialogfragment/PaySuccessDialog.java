/*
 * Shows a full-screen, cancelable pay-success dialog with two circular avatars, a ray image
 * spinning behind them, and a positive button whose text the caller can set. The constructor sets
 * the content view and stores its arguments, then builds the views (initViews, which ends in
 * loadAvatars), and only after that wires the listeners, because the handlers attach to views
 * looked up in initViews. HiGameKit.isMan() decides which side shows the current user; the other
 * side shows otherAvatarUrl or a bundled drawable. The positive button notifies an optional
 * AlertUtil.DialogCallback and dismisses, and dismissal cancels the rotation.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 支付成功
 */
public class PaySuccessDialog extends Dialog {
    /**
     * Left null unless a hotfix for this class is loaded; while it is null, each PatchProxy.proxy
     * call reports unsupported and the original method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage flags shared by every method of this class, fetched lazily by $jacocoInit; each
     * reached step sets its own index to true.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Serves as the dialog's owner and as the context handed to the image loader in loadLeftAvatar
     * and loadRightAvatar.
     */
    private final Activity activity;
    private CircleImageView leftAvatar;
    private CircleImageView rightAvatar;
    private TextView positiveButton;
    private View closeButton;
    /**
     * Created in initViews and kept in a field so the dismiss listener can cancel it.
     */
    private RotateAnimation rotateAnimation;

    /**
     * Optional, and read only when the positive button is clicked, so setListener may be called at
     * any point before that click.
     */
    private AlertUtil.DialogCallback listener;

    /**
     * When StringUtils.isNotEmpty rejects this value, loadAvatars shows a bundled drawable on the
     * other side instead of a remote image.
     */
    private final String otherAvatarUrl;
    /**
     * When non-null, it replaces the positive button's text from the layout.
     */
    private final String buttonText;

    /**
     * Every field that initViews reads must be assigned before initViews is called.
     */
    public PaySuccessDialog(Activity activity,String otherAvatarUrl,String buttonText) {
        super(activity, R.style.AppTheme_Light_FullScreenDialogAct);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // Has to come before the content view is set, because Android refuses window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        zArr[1] = true;
        super.setContentView(R.layout.dialog_pay_success_layout);
        zArr[2] = true;
        // A back press cancels the dialog, and cancel goes through dismiss, so the dismiss
        // listener still stops the rotation.
        setCancelable(true);
        this.activity = activity;
        this.otherAvatarUrl = otherAvatarUrl;
        this.buttonText = buttonText;
        zArr[3] = true;
        // initViews must run first: setListeners attaches handlers to closeButton and
        // positiveButton, which stay null until initViews looks them up.
        initViews();
        zArr[4] = true;
        setListeners();
        zArr[5] = true;
    }

    /**
     * Registers one dismiss listener and two click listeners; each handler reads the dialog's
     * fields when it fires, not when it is registered.
     */
    private void setListeners() {
        // When an installed patch supports this method, the patch has already done the work and
        // the original body is skipped; every method here opens with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Fires on every dismissal, whether it comes from a button, a cancel or an outside
        // dismiss() call, so the endlessly repeating rotation never outlives the window.
        setOnDismissListener(new DialogInterface.OnDismissListener() { // from class: com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog.1
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 17167, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr2 = $jacocoInit();
                // rotateAnimation can still be null if initViews returned early through its patch
                // guard.
                if (PaySuccessDialog.this.rotateAnimation == null) {
                    zArr2[1] = true;
                } else {
                    zArr2[2] = true;
                    PaySuccessDialog.this.rotateAnimation.cancel();
                    zArr2[3] = true;
                }
                zArr2[4] = true;
            }

            // Performs the same lazy probe lookup as the outer class, with this handler's own
            // array of 5 flags.
            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17168, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 == null) {
                    zArr2 = Offline.getProbes(-7734101365961382095L, "com/pelrotia/matchmaker/hongniang/dialogfragment/PaySuccessDialog$1", 5);
                    $jacocoData = zArr2;
                }
                return zArr2;
            }
        });
        zArr[38] = true;
        // The close button only dismisses; the callback is not told about it.
        closeButton.setOnClickListener(new View.OnClickListener() { // from class: com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog.2
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17169, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr2 = $jacocoInit();
                PaySuccessDialog.this.dismiss();
                zArr2[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17170, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 == null) {
                    zArr2 = Offline.getProbes(985935523036723691L, "com/pelrotia/matchmaker/hongniang/dialogfragment/PaySuccessDialog$2", 2);
                    $jacocoData = zArr2;
                }
                return zArr2;
            }
        });
        zArr[39] = true;
        // Calls the callback first and dismisses afterwards, so the callback runs while the dialog
        // is still showing.
        positiveButton.setOnClickListener(new View.OnClickListener() { // from class: com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog.3
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17171, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr2 = $jacocoInit();
                // With no callback set, the click still dismisses the dialog.
                if (PaySuccessDialog.this.listener == null) {
                    zArr2[1] = true;
                } else {
                    zArr2[2] = true;
                    PaySuccessDialog.this.listener.positiveClick();
                    zArr2[3] = true;
                }
                PaySuccessDialog.this.dismiss();
                zArr2[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17172, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 == null) {
                    zArr2 = Offline.getProbes(-9193458338204098785L, "com/pelrotia/matchmaker/hongniang/dialogfragment/PaySuccessDialog$3", 5);
                    $jacocoData = zArr2;
                }
                return zArr2;
            }
        });
        zArr[40] = true;
    }

    /**
     * Looks up the views, builds the endless ray rotation, applies the custom button text and
     * finally fills in both avatars.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        leftAvatar = (CircleImageView) findViewById(R.id.pay_su_left);
        zArr[7] = true;
        rightAvatar = (CircleImageView) findViewById(R.id.pay_su_rigth);
        zArr[8] = true;
        ImageView ray = (ImageView) findViewById(R.id.pay_success_ray);
        zArr[9] = true;
        positiveButton = (TextView) findViewById(R.id.pay_success_btn_positive);
        zArr[10] = true;
        closeButton = findViewById(R.id.material_close);
        zArr[11] = true;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the pivot 0.5f, 0.5f is the image's
        // centre and the ray spins in place from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        zArr[12] = true;
        // Together with the linear interpolator below, 5000 ms per turn gives a steady 360 / 5 =
        // 72 degrees per second.
        rotateAnimation.setDuration(5000L);
        zArr[13] = true;
        // Keeps the end transform applied when the animation stops, instead of restoring the
        // unrotated image.
        rotateAnimation.setFillAfter(true);
        zArr[14] = true;
        rotateAnimation.setInterpolator(new LinearInterpolator());
        zArr[15] = true;
        // The ray keeps turning until cancelled on
        // dismiss.
        rotateAnimation.setRepeatMode(Animation.RESTART);
        zArr[16] = true;
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        zArr[17] = true;
        // Attaches the animation rather than starting it, and with no start time set it begins
        // from the first frame the view draws.
        ray.setAnimation(rotateAnimation);
        // A null value keeps whatever text the layout gives the button.
        if (this.buttonText == null) {
            zArr[18] = true;
        } else {
            zArr[19] = true;
            positiveButton.setText(this.buttonText);
            zArr[20] = true;
        }
        // Called last, because it writes into leftAvatar and rightAvatar, which are found above.
        loadAvatars();
        zArr[21] = true;
    }

    /**
     * Example: with isMan() true and otherAvatarUrl "u", the user's avatar loads on the right and
     * "u" on the left; with isMan() false and an empty URL, the user's avatar loads on the left
     * and a bundled drawable fills the right.
     */
    private void loadAvatars() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (HiGameKit.isMan()) {
            zArr[22] = true;
            loadRightAvatar(HiGameKit.getInstance().getCurrentUserAvatar());
            zArr[23] = true;
            // When no URL is given for the other side, the fallback drawable is chosen by calling
            // isMan() a second time, so it follows that call's result at that moment.
            if (StringUtils.isNotEmpty(this.otherAvatarUrl)) {
                zArr[24] = true;
                loadLeftAvatar(this.otherAvatarUrl);
                zArr[25] = true;
            } else if (HiGameKit.isMan()) {
                zArr[26] = true;
                this.leftAvatar.setImageResource(R.drawable.random_match_avatar_09);
                zArr[27] = true;
            } else {
                this.leftAvatar.setImageResource(R.drawable.random_match_avatar_02);
                zArr[28] = true;
            }
        } else {
            // Mirrors the branch above, with the current user on the left and the other party on
            // the right.
            loadLeftAvatar(HiGameKit.getInstance().getCurrentUserAvatar());
            zArr[29] = true;
            if (StringUtils.isNotEmpty(this.otherAvatarUrl)) {
                zArr[30] = true;
                loadRightAvatar(this.otherAvatarUrl);
                zArr[31] = true;
            } else if (HiGameKit.isMan()) {
                zArr[32] = true;
                this.rightAvatar.setImageResource(R.drawable.random_match_avatar_09);
                zArr[33] = true;
            } else {
                this.rightAvatar.setImageResource(R.drawable.random_match_avatar_02);
                zArr[34] = true;
            }
        }
        zArr[35] = true;
    }

    /**
     * Replaces any earlier callback; passing null makes the positive button only dismiss.
     */
    public void setListener(AlertUtil.DialogCallback listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 17163, new Class[]{AlertUtil.DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.listener = listener;
        zArr[41] = true;
    }

    /**
     * Public so callers can swap the left image after construction; the loader gets the activity
     * as its context and avatar_default_all_nv as its placeholder.
     */
    public void loadLeftAvatar(String avatarUrl) {
        if (PatchProxy.proxy(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 17160, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(this.activity, avatarUrl, this.leftAvatar, R.drawable.avatar_default_all_nv);
        zArr[36] = true;
    }

    /**
     * Works like loadLeftAvatar, but targets rightAvatar with the same placeholder.
     */
    public void loadRightAvatar(String avatarUrl) {
        if (PatchProxy.proxy(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 17161, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(this.activity, avatarUrl, this.rightAvatar, R.drawable.avatar_default_all_nv);
        zArr[37] = true;
    }

    /**
     * Overridden only so that a patch can replace show(); otherwise it hands off entirely to
     * Dialog.show().
     */
    @Override // android.app.Dialog
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.show();
        zArr[6] = true;
    }

    /**
     * Creates the 44-flag probe array on the first call and caches it in $jacocoData, so later
     * calls reuse it; a patch may supply the array instead.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17166, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6163830637338937643L, "com/pelrotia/matchmaker/hongniang/dialogfragment/PaySuccessDialog", 44);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
