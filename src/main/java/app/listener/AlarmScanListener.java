/*
 * When the media scanner finishes a file, this stores the resulting Uri in the shared
 * AnimalActivity.scannedUri and makes it the device's default alarm sound. A failed scan passes
 * null through both steps.
 */
package app.listener;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;

import com.example.animalringtones.Activities.AnimalActivity;

public final class AlarmScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;

    public AlarmScanListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AnimalActivity.scannedUri = uri;
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri);
    }
}
