/*
 * Asks the media scanner to index one file, with null MIME types so the type is inferred from the
 * file. The result goes to a ContactRingtoneScanListener, which hands the scanned Uri and the
 * stored Intent to setContactRingtone.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;

import com.example.animalringtones.Activities.AnimalActivity;

import java.io.File;

public final class ScanFileRunnable implements Runnable {

    public final AnimalActivity activity;
    public final Context context;
    public final File file;
    public final Intent intent;

    public ScanFileRunnable(AnimalActivity activity, Context context, File file, Intent intent) {
        this.activity = activity;
        this.context = context;
        this.file = file;
        this.intent = intent;
    }

    @Override
    public final void run() {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new ContactRingtoneScanListener(activity, intent));
    }
}
