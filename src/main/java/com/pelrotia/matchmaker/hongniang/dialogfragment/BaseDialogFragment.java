/*
 * Shows a full-screen dialog fragment and drives subclasses through a fixed order of hooks:
 * inflate the root view, bind views, load data, then attach listeners. onStart styles the dialog
 * and sends the Back key to an optional action, and onDismiss reports to an optional dismiss
 * listener. show and dismiss fall back to state-loss commits when the normal path throws. Each
 * method first passes its arguments to PatchProxy with changeQuickRedirect; when the result
 * reports isSupported, the method returns at once, and onCreateView then returns that result's
 * view, so the body does not run.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvetra.framework.utils.DensityUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import java.lang.reflect.Field;

/**
 * Subclasses implement the four abstract hooks, which onCreateView calls exactly once per view
 * creation.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected String TAG = BaseDialogFragment.class.getName();

    /**
     * Static, so one value is shared by every instance and passed to every PatchProxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Run from the key listener installed in onStart; may stay null, and Back is still consumed
     * then.
     */
    private Action mBackClickListener;

    /**
     * Cleared in onDestroyView, so a listener must be set again before this same instance is shown
     * again.
     */
    private DismissListener mOnDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15929, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog is built later, and it uses the style that is set
        // before then.
        setStyle(STYLE_NORMAL, R.style.dialog_fullscreen_fragment);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog; then
        // none of the dialog setup runs.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);
        //设置全屏
        DensityUtils.setFullScreen(getDialog().getWindow());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mBackClickListener != null) {
                        mBackClickListener.execute();
                    }
                    // Returning true consumes every Back key event, so Back never cancels the
                    // dialog itself; only the action, if any, responds.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The returned view is passed to initView and is also the fragment's root view, so it must not
     * be null for initView to use it.
     */
    public abstract View setContentView(LayoutInflater inflater);

    public abstract void initView(View v);

    public abstract void initListener();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15933, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View v = setContentView(inflater);
        initView(v);
        // Data loads before listeners attach, so initListener can rely on state that initData has
        // set up.
        initData();
        initListener();
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 15934, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss(dialog);
        if (mOnDismissListener == null) {
            return;
        }
        mOnDismissListener.onDismiss();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15937, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Children are removed before the super call, while getView() still returns the root.
        if (this.getView() instanceof ViewGroup) {
            ((ViewGroup) this.getView()).removeAllViews();
        }
        this.mOnDismissListener = null;
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.getClass().getDeclaredFields();
            try {
                // getDeclaredField searches only the dialog's runtime class, not its superclasses.
                // Any exception, including a missing field or a null handler, is printed and
                // teardown continues.
                Field field = dialog.getClass().getDeclaredField("mListenersHandler");
                field.setAccessible(true);
                Handler handler = (Handler) field.get(dialog);
                // Drops pending messages 67 and 69 from the dialog's listener handler before the
                // view is destroyed.
                handler.removeMessages(67);
                handler.removeMessages(69);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            try {
                // The failed attempt may already have marked the fragment dismissed, and a retry
                // would then return early. Resetting the flag lets dismissAllowingStateLoss run.
                Class superclass = Class.forName("androidx.fragment.app.DialogFragment");
                Field field = superclass.getDeclaredField("mDismissed");
                field.setAccessible(true);
                field.set(this, false);
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException el) {
                el.printStackTrace();
            }
            // With no fragment manager the fragment is detached, so there is nothing to remove and
            // no retry is made.
            if (getFragmentManager() == null) {
                return;
            } else {
                super.dismissAllowingStateLoss();
            }
        }
    }

    public void setOnBackClickListener(Action action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 15936, new Class[]{Action.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mBackClickListener = action;
    }

    public void setOnDismissCallBack(DismissListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 15935, new Class[]{DismissListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOnDismissListener = listener;
    }

    /*
     重写show方法，防止同一时机多次被add Fragment
     */

    public void show(FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 15928, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the fixed tag "2" for every show that does not pass its own tag.
        show(manager, "2");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 15931, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Makes repeat calls no-ops once the fragment is added. This works for quick successive
        // calls because the finally block runs the add at once, so isAdded is already true by the
        // next call.
        if (this.isAdded()) return;
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // Reached when show throws, for example after state is saved; the same add is retried
            // with commitAllowingStateLoss.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } finally {
            try {
                // Runs in both paths, so the commit takes effect now instead of later. An
                // exception here, such as one from a call made during another transaction, is only
                // printed.
                manager.executePendingTransactions();
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

    }

}
