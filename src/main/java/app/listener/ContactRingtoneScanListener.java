/*
 * When the media scanner finishes a file, this stores the scanned Uri in
 * AnimalActivity.scannedUri. It then passes the Uri, with the Intent captured at construction, to
 * the activity's setContactRingtone.
 */
package app.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.animalringtones.Activities.AnimalActivity;

public final class ContactRingtoneScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final AnimalActivity activity;
    public final Intent intent;

    public ContactRingtoneScanListener(AnimalActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AnimalActivity.scannedUri = uri;
        activity.setContactRingtone(uri, intent);
    }
}
