package app.listener;

import android.content.DialogInterface;

/**
 * Dialog button handler that ignores which button was pressed.
 */
public final class AcceptClickListener implements DialogInterface.OnClickListener {
    public final a.b.c.e_2.a_2 dialogHolder;

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        // Its only effect is setting k on the dialog holder's a_5 to true.
        dialogHolder.a_5.k = true;
    }

    public AcceptClickListener(a.b.c.e_2.a_2 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }
}
