package app.listener;

import android.content.DialogInterface;
import android.net.Uri;

import com.example.animalringtones.Activities.AnimalActivity;

/**
 * Dialog button handler that ignores which button was pressed.
 */
public final class AcceptClickListener implements DialogInterface.OnClickListener {
    public final a.b.c.e_2.a_2 adapter;

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        a.b.c.e_2.a_2 adapter = this.adapter;
        Uri lmn = AnimalActivity.lmn;
        // Its only effect is setting k on the adapter's a_5 to true.
        adapter.a_5.k = true;
    }

    public AcceptClickListener(a.b.c.e_2.a_2 adapter) {
        this.adapter = adapter;
    }
}
