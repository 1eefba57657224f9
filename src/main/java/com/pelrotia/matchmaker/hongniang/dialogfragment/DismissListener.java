/*
 * Callback invoked on dismissal; this dialog uses it to forward recharge-dialog closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

public interface DismissListener {
    void onDismiss();
}
