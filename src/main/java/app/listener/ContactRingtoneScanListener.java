package app.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.animalringtones.Activities.AnimalActivity;

public final class ContactRingtoneScanListener implements MediaScannerConnection.OnScanCompletedListener {

    //FIELD
    public final AnimalActivity activity;
    public final Intent intent;

    //CONSTRUCTOR
    public ContactRingtoneScanListener(AnimalActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    //VOID METHOD
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AnimalActivity.lmn = uri;
        activity.setContactRingtone(uri, intent);
    }
}
