/*
 * Sets dialogHolder.a_5.k to true on any click and reads neither argument, exactly as the other
 * two settings dialog listeners do.
 */
package app.listener;

import android.content.DialogInterface;

public final class SettingsDialogNegativeListener implements DialogInterface.OnClickListener {

    public final a.b.c.e_2.a_2 dialogHolder;

    public SettingsDialogNegativeListener(a.b.c.e_2.a_2 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogHolder.a_5.k = true;
    }
}
