/*
 * Builds and shows a centered alert dialog from an inflated layout, holding an optional title, a
 * plain or spannable message and an optional custom view above confirm and cancel buttons. The
 * setters for title visibility, cancelability, key swallowing and single-button mode only store
 * flags, which the two build methods read when they run. Each build method inflates the layout,
 * shows the dialog, then replaces the window content and wires the buttons. It also keeps the
 * button, icon and line views in fields, and the button, listener and icon setters act on those
 * views, so they need a prior build. Every method first offers its call to the Robust redirect and
 * records coverage probes as it runs.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * One instance can build several dialogs. The view fields always point at the views of the most
 * recent build, while the listener fields are shared by every dialog the instance has built.
 */
public class MAlertDialog {
    /**
     * While this is null, no call is redirected and each method runs its own body. When it is set
     * and accepts a call, that method returns the redirect's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lazily filled probe array for the outer class, sized for 114 probes. Each zArr[n] = true
     * below marks a branch or step as reached.
     */
    private static transient boolean[] $jacocoData;
    private Context context;
    /**
     * Assigned only inside the build methods. Before any build they are null, so the button
     * setters cannot run until then.
     */
    private Button confirmButton, cancelButton;
    /**
     * Like the buttons, these are looked up from the latest inflated layout and overwritten on
     * every build.
     */
    private ImageView titleIcon;
    private View titleLine;

    /**
     * Read at click time by the button handlers rather than captured at build time. A listener set
     * after building still fires for an already shown dialog.
     */
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    private boolean showTitle = true;
    private boolean cancelable = true;
    /**
     * When true, the build methods install a key listener that consumes all keys, including back.
     */
    private boolean keyListenerEnabled = false;
    /**
     * Defaults to false, so both buttons show unless setSingleButton(true) is called before
     * building.
     */
    private boolean singleButton;

    /**
     * Field initializers already set the two flags assigned here, so these assignments leave the
     * defaults unchanged.
     */
    public MAlertDialog(Context context) {
        boolean[] zArr = $jacocoInit();
        this.cancelable = true;
        this.keyListenerEnabled = false;
        this.context = context;
        zArr[0] = true;
    }

    /**
     * Spannable counterpart of buildMessageDialog: no title argument and no custom view, so when
     * the title is shown it gets the default text.
     */
    public AlertDialog buildSpannableMessageDialog(SpannableString message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 25567, new Class[]{SpannableString.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        AlertDialog buildSpannableDialog = buildSpannableDialog(null, message);
        zArr[2] = true;
        return buildSpannableDialog;
    }

    /**
     * Spannable twin of buildCustomTextDialog; the two bodies differ only in the message type and
     * in their probe and redirect ids. A change to one usually has to be mirrored in the other.
     */
    public AlertDialog buildCustomSpannableDialog(View customView, String title, SpannableString message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{customView, title, message}, this, changeQuickRedirect, false, 25581, new Class[]{View.class, String.class, SpannableString.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Inflated fresh per call without a parent, so each dialog gets its own view tree.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mdk_dialog_layout, null);
        zArr[64] = true;
        LinearLayout content = (LinearLayout) contentView.findViewById(R.id.id_content_layout);
        zArr[65] = true;
        // An empty message adds no text view, so content holds only customView, or nothing when
        // that is null too.
        if (StringUtils.isEmpty(message)) {
            zArr[66] = true;
        } else {
            zArr[67] = true;
            // Built in code rather than from the layout: 16sp grey text centered horizontally,
            // added before the custom view so the message sits above it.
            TextView conetent = new TextView(context);
            zArr[68] = true;
            conetent.setTextSize(16);
            zArr[69] = true;
            conetent.setTextColor(0xFF555555);
            zArr[70] = true;
            conetent.setText(message);
            zArr[71] = true;
            conetent.setGravity(Gravity.CENTER_HORIZONTAL);
            zArr[72] = true;
            content.addView(conetent);
            zArr[73] = true;
        }

        if (customView == null) {
            zArr[74] = true;
        } else {
            zArr[75] = true;
            content.addView(customView);
            zArr[76] = true;
        }

        // With showTitle false, the title text and the line under it keep whatever visibility the
        // layout gives them, and title is ignored.
        if (!isShowTitle()) {
            zArr[77] = true;
        } else {
            zArr[78] = true;
            TextView titleView = (TextView) contentView.findViewById(R.id.id_dialog_title_tv);
            zArr[79] = true;
            titleView.setVisibility(View.VISIBLE);
            zArr[80] = true;
            contentView.findViewById(R.id.id_dialog_title_line).setVisibility(View.VISIBLE);
            zArr[81] = true;
            zArr[82] = true;
            // Example: buildSpannableDialog(null, msg) with showTitle true lands here and shows
            // the default title text.
            if (StringUtils.isEmpty(title)) {
                titleView.setText("提示");
                zArr[85] = true;
            } else {
                zArr[83] = true;
                titleView.setText(title);
                zArr[84] = true;
            }
        }
        // Kept in fields so setTitleIcon and single-button mode can reach them after the method
        // returns.
        titleIcon = (ImageView) contentView.findViewById(R.id.id_title_icon);
        zArr[86] = true;
        titleLine = contentView.findViewById(R.id.line);
        zArr[87] = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        zArr[88] = true;
        // The builder gets no title, message or buttons; everything visible comes from the
        // inflated layout set on the window below.
        final AlertDialog alertDialog = dialogBuilder.create();
        zArr[89] = true;
        Window window = alertDialog.getWindow();
        zArr[90] = true;
        // show() must come before setContentView: it runs the dialog's creation, which installs
        // AlertDialog's own layout. Setting the window content afterwards replaces that layout
        // instead of being overwritten by it.
        alertDialog.show();
        zArr[91] = true;
        alertDialog.setCancelable(cancelable);
        // Checked once at build time, so calling setKeyListenerEnabled later does not affect
        // dialogs already built.
        if (!keyListenerEnabled) {
            zArr[92] = true;
        } else {
            zArr[93] = true;
            // Swallows every key event while the dialog is shown
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                // Probe array for this anonymous key listener class, sized for two probes.
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override // android.content.DialogInterface.OnKeyListener
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 25591, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    $jacocoInit()[1] = true;
                    // Returning true marks every key as handled. The back key then never reaches
                    // the dialog, so it cannot be dismissed by back even when cancelable is true.
                    return true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25592, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(-3045908788365828860L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$4", 2);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            });
            zArr[94] = true;
        }
        // These window settings are applied after show(), so they act on the live window, just
        // before its content is set.
        window.clearFlags(131080);
        zArr[95] = true;
        window.setSoftInputMode(4);
        zArr[96] = true;
        window.setGravity(Gravity.CENTER);
        zArr[97] = true;
        window.setBackgroundDrawableResource(R.color.transparent);
        zArr[98] = true;
        // From here the dialog shows contentView; AlertDialog's own title and button areas no
        // longer appear.
        window.setContentView(contentView);
        zArr[99] = true;
        confirmButton = (Button) contentView.findViewById(R.id.id_dialog_confirm_btn);
        // With no confirm listener yet, the button gets the default label. With one already set,
        // the label keeps whatever setConfirmButton or setConfirmListener wrote on the previous
        // layout's button; on a fresh layout that is the layout's own text.
        if (confirmListener != null) {
            zArr[100] = true;
        } else {
            zArr[101] = true;
            confirmButton.setText("确  定");
            zArr[102] = true;
        }
        // The confirm listener, if any, runs before dismiss(), so its work happens while the
        // dialog is still showing.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25593, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // A null listener still lets the click dismiss the dialog, so the button always
                // closes it.
                if (MAlertDialog.this.confirmListener == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    MAlertDialog.this.confirmListener.onConfirm();
                    $jacocoInit[3] = true;
                }
                // alertDialog is the final local of this build, so each handler dismisses its own
                // dialog even after later builds replace the fields.
                alertDialog.dismiss();
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25594, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(8387513316969448012L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$5", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        zArr[103] = true;
        // Cancel wiring mirrors the confirm button: a default label only when no listener is set,
        // and every click dismisses after the optional callback.
        cancelButton = (Button) contentView.findViewById(R.id.id_dialog_cancel_btn);
        if (cancelListener != null) {
            zArr[104] = true;
        } else {
            zArr[105] = true;
            cancelButton.setText("取  消");
            zArr[106] = true;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25595, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // cancelListener is read at click time through the enclosing instance, so a later
                // setCancelListener takes effect here too.
                if (cancelListener == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    cancelListener.onCancel();
                    $jacocoInit[3] = true;
                }
                alertDialog.dismiss();
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25596, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-4456087234721510882L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$6", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        // In single-button mode the separator looked up as titleLine is removed along with the
        // cancel button. Otherwise the cancel button is forced visible whatever the layout says.
        if (singleButton) {
            zArr[107] = true;
            titleLine.setVisibility(View.GONE);
            zArr[108] = true;
            cancelButton.setVisibility(View.GONE);
            zArr[109] = true;
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            zArr[110] = true;
        }
        zArr[111] = true;
        // Returned already showing; callers do not need to call show().
        return alertDialog;
    }

    /**
     * Full plain-text builder reached by buildMessageDialog and buildTextDialog. Both pass null
     * for customView, so this is the only entry point that adds a custom view under the message.
     */
    public AlertDialog buildCustomTextDialog(View customView, String title, String message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{customView, title, message}, this, changeQuickRedirect, false, 25570, new Class[]{View.class, String.class, String.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        View contentView = LayoutInflater.from(context).inflate(R.layout.mdk_dialog_layout, null);
        zArr[5] = true;
        LinearLayout content = (LinearLayout) contentView.findViewById(R.id.id_content_layout);
        zArr[6] = true;
        // Example: message "" with customView null leaves the content area empty while the title
        // and buttons still show.
        if (StringUtils.isEmpty(message)) {
            zArr[7] = true;
        } else {
            zArr[8] = true;
            TextView conetent = new TextView(context);
            zArr[9] = true;
            conetent.setTextSize(16);
            zArr[10] = true;
            conetent.setTextColor(0xFF555555);
            zArr[11] = true;
            conetent.setText(message);
            zArr[12] = true;
            conetent.setGravity(Gravity.CENTER_HORIZONTAL);
            zArr[13] = true;
            content.addView(conetent);
            zArr[14] = true;
        }

        if (customView == null) {
            zArr[15] = true;
        } else {
            zArr[16] = true;
            content.addView(customView);
            zArr[17] = true;
        }

        // Same title rule as the spannable builder: shown only when showTitle is true, with a
        // default text when title is empty.
        if (!isShowTitle()) {
            zArr[18] = true;
        } else {
            zArr[19] = true;
            TextView titleView = (TextView) contentView.findViewById(R.id.id_dialog_title_tv);
            zArr[20] = true;
            titleView.setVisibility(View.VISIBLE);
            zArr[21] = true;
            contentView.findViewById(R.id.id_dialog_title_line).setVisibility(View.VISIBLE);
            zArr[22] = true;
            zArr[23] = true;
            if (StringUtils.isEmpty(title)) {
                titleView.setText("提示");
                zArr[26] = true;
            } else {
                zArr[24] = true;
                titleView.setText(title);
                zArr[25] = true;
            }
        }
        // Overwrites any views captured by an earlier build, so setters called afterwards target
        // this dialog's buttons and icon.
        titleIcon = (ImageView) contentView.findViewById(R.id.id_title_icon);
        zArr[27] = true;
        titleLine = contentView.findViewById(R.id.line);
        zArr[28] = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        zArr[29] = true;
        // The builder's own settings are left empty; the returned dialog is configured entirely
        // through its window below.
        final AlertDialog alertDialog = dialogBuilder.create();
        zArr[30] = true;
        Window window = alertDialog.getWindow();
        zArr[31] = true;
        alertDialog.show();
        zArr[32] = true;
        alertDialog.setCancelable(cancelable);
        // The key listener is attached only if enabled before this call.
        if (!keyListenerEnabled) {
            zArr[33] = true;
        } else {
            zArr[34] = true;
            // Swallows every key event while the dialog is shown
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override // android.content.DialogInterface.OnKeyListener
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 25585, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    $jacocoInit()[1] = true;
                    return true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25586, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(571335491419564862L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$1", 2);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            });
            zArr[35] = true;
        }
        // Runs after show(), in the same order as in the spannable builder; keep the two in step.
        window.clearFlags(131080);
        zArr[36] = true;
        window.setSoftInputMode(4);
        zArr[37] = true;
        window.setGravity(Gravity.CENTER);
        zArr[38] = true;
        window.setBackgroundDrawableResource(R.color.transparent);
        zArr[39] = true;
        // Replaces the layout installed during show(); moving this before show() would let that
        // layout overwrite it.
        window.setContentView(contentView);
        zArr[40] = true;
        // The default label is applied only when no confirm listener is present at build time.
        confirmButton = (Button) contentView.findViewById(R.id.id_dialog_confirm_btn);
        if (confirmListener != null) {
            zArr[41] = true;
        } else {
            zArr[42] = true;
            confirmButton.setText("确  定");
            zArr[43] = true;
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25587, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The listener is looked up when the click happens, so the last one set on this
                // instance wins for every dialog it built.
                if (MAlertDialog.this.confirmListener == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    MAlertDialog.this.confirmListener.onConfirm();
                    $jacocoInit[3] = true;
                }
                alertDialog.dismiss();
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25588, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-6417210194459401973L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$2", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        zArr[44] = true;
        // Cancel button lookup and labelling mirror the confirm button.
        cancelButton = (Button) contentView.findViewById(R.id.id_dialog_cancel_btn);
        if (cancelListener != null) {
            zArr[45] = true;
        } else {
            zArr[46] = true;
            cancelButton.setText("取  消");
            zArr[47] = true;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25589, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // A null listener is skipped; the dialog is still dismissed.
                if (cancelListener == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    cancelListener.onCancel();
                    $jacocoInit[3] = true;
                }
                alertDialog.dismiss();
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25590, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-5422079549413564059L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog$3", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        // singleButton is read here, so setSingleButton must be called before building to take
        // effect.
        if (singleButton) {
            zArr[48] = true;
            titleLine.setVisibility(View.GONE);
            zArr[49] = true;
            cancelButton.setVisibility(View.GONE);
            zArr[50] = true;
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            zArr[51] = true;
        }
        zArr[52] = true;
        return alertDialog;
    }

    /**
     * Stores the flag only; it takes effect on the next build.
     */
    public void setKeyListenerEnabled(boolean keyListenerEnable) {
        if (PatchProxy.proxy(new Object[]{new Byte(keyListenerEnable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25575, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        keyListenerEnabled = keyListenerEnable;
        zArr[58] = true;
    }

    /**
     * Shortest entry point: no title argument and no custom view, delegating through
     * buildTextDialog to buildCustomTextDialog.
     */
    public AlertDialog buildMessageDialog(String message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 25566, new Class[]{String.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        AlertDialog buildTextDialog = buildTextDialog(null, message);
        zArr[1] = true;
        return buildTextDialog;
    }

    /**
     * Stored and passed to setCancelable during the next build; dialogs already built keep their
     * value.
     */
    public void setCancelable(boolean Cancel) {
        if (PatchProxy.proxy(new Object[]{new Byte(Cancel ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25574, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        cancelable = Cancel;
        zArr[57] = true;
    }

    /**
     * True hides the cancel button and the separator on the next build; false makes the cancel
     * button visible.
     */
    public void setSingleButton(boolean singleBt) {
        if (PatchProxy.proxy(new Object[]{new Byte(singleBt ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25576, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        singleButton = singleBt;
        zArr[59] = true;
    }

    /**
     * Private accessor used by both builders. Going through it lets a redirect change the title
     * decision without touching the builders.
     */
    private boolean isShowTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25573, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        boolean titleShown = showTitle;
        zArr[56] = true;
        return titleShown;
    }

    /**
     * Stores the flag read by the next build; title text itself is passed to the build methods.
     */
    public void setShowTitle(boolean isShowTitle) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowTitle ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25572, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        showTitle = isShowTitle;
        zArr[55] = true;
    }

    /**
     * Fetches the shared probe array once and caches it in $jacocoData. Later calls reuse the same
     * array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25584, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-872538411089593812L, "com/pelrotia/matchmaker/hongniang/view/dialog/MAlertDialog", 114);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Plain-text dialog with a title but no custom view.
     */
    public AlertDialog buildTextDialog(String title, String message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, message}, this, changeQuickRedirect, false, 25568, new Class[]{String.class, String.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        AlertDialog buildCustomTextDialog = buildCustomTextDialog(null, title, message);
        zArr[3] = true;
        return buildCustomTextDialog;
    }

    /**
     * Sets the default cancel label on the latest built dialog's button and stores the listener.
     * cancelButton is null before the first build, so this must follow a build.
     */
    public void setCancelListener(OnCancelListener cancelListener2) {
        if (PatchProxy.proxy(new Object[]{cancelListener2}, this, changeQuickRedirect, false, 25579, new Class[]{OnCancelListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Rewrites the label even if setCancelButton gave it a custom name earlier.
        cancelButton.setText("取  消");
        this.cancelListener = cancelListener2;
        zArr[62] = true;
    }

    /**
     * Spannable dialog with a title but no custom view.
     */
    public AlertDialog buildSpannableDialog(String title, SpannableString message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, message}, this, changeQuickRedirect, false, 25569, new Class[]{String.class, SpannableString.class}, AlertDialog.class);
        if (result.isSupported) {
            return (AlertDialog) result.result;
        }
        boolean[] zArr = $jacocoInit();
        AlertDialog buildCustomSpannableDialog = buildCustomSpannableDialog(null, title, message);
        zArr[4] = true;
        return buildCustomSpannableDialog;
    }

    /**
     * Acts on the icon view of the most recent build, so call it after building; it makes the icon
     * visible and sets icon as its background resource.
     */
    public void setTitleIcon(int icon) {
        if (PatchProxy.proxy(new Object[]{new Integer(icon)}, this, changeQuickRedirect, false, 25571, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        titleIcon.setVisibility(View.VISIBLE);
        zArr[53] = true;
        titleIcon.setBackgroundResource(icon);
        zArr[54] = true;
    }

    /**
     * Needs a prior build because cancelButton is assigned only there. It sets the visible label
     * and the listener together.
     */
    public void setCancelButton(String name, OnCancelListener cancelListener2) {
        if (PatchProxy.proxy(new Object[]{name, cancelListener2}, this, changeQuickRedirect, false, 25580, new Class[]{String.class, OnCancelListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        cancelButton.setText(name);
        this.cancelListener = cancelListener2;
        zArr[63] = true;
    }

    /**
     * Resets the confirm label to the default and stores the listener; like the other button
     * setters, it needs a prior build.
     */
    public void setConfirmListener(OnConfirmListener confirmListener2) {
        if (PatchProxy.proxy(new Object[]{confirmListener2}, this, changeQuickRedirect, false, 25577, new Class[]{OnConfirmListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        confirmButton.setText("确  定");
        this.confirmListener = confirmListener2;
        zArr[60] = true;
    }

    /**
     * Sets a custom label and the callback at once on the latest dialog's confirm button; the
     * callback runs before the dialog closes.
     */
    public void setConfirmButton(String name, OnConfirmListener confirmListener2) {
        if (PatchProxy.proxy(new Object[]{name, confirmListener2}, this, changeQuickRedirect, false, 25578, new Class[]{String.class, OnConfirmListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        confirmButton.setText(name);
        this.confirmListener = confirmListener2;
        zArr[61] = true;
    }

    /**
     * Invoked on the confirm click just before the dialog is dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Invoked on the cancel button click only, not when the dialog is cancelled by touching
     * outside it.
     */
    public interface OnCancelListener {
        void onCancel();
    }
}
