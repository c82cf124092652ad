/*
 * Reads the animal's picture, sound and name from the intent, shows them, and gives each of five
 * buttons a listener that holds this activity. Each tone job first checks permissions; a missing
 * one is requested with the job number as request code, and onRequestPermissionsResult restarts
 * the job by switching on the field type. A granted job copies the raw sound into the Ringtones
 * folder and hands the file to the media scanner, whose listener receives the media URI. For a
 * contact, a picker result with request code 12 leads to the same copy, and then the file and
 * picker result go to ScanFileRunnable; setContactRingtone writes a URI into the picked contact's
 * row.
 */
package com.example.animalringtones.Activities;

import a.b.c.f_2;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.listener.AlarmPermissionClickListener;
import app.listener.AlarmScanListener;
import app.listener.AssignedToastRunnable;
import app.listener.ContactPermissionClickListener;
import app.listener.InfoClickListener;
import app.listener.NotificationScanListener;
import app.listener.RingtonePermissionClickListener;
import app.listener.RingtoneScanListener;
import app.listener.ScanFileRunnable;
import app.listener.SettingsDialogCancelListener;
import app.listener.SettingsDialogNegativeListener;
import app.listener.SmsPermissionClickListener;
import app.listener.TtsInitListener;

import java.io.File;

/**
 * Shows one animal and sets its sound as the ringtone, a contact's ringtone, the alarm or the
 * notification tone. type is the job asked for: 1 ringtone, 2 contact, 3 alarm, 4 SMS.
 */
public class AnimalActivity extends f_2 {

    /**
     * Media URI of the last scanned sound file, written by the scan listeners.
     */
    public static Uri scannedUri;
    /**
     * Job that onRequestPermissionsResult re-runs once every permission is granted; a value
     * outside 1 to 4 makes that callback do nothing.
     */
    public int type;
    public TextToSpeech tts;
    public String animalName;
    /**
     * Resource ids from the intent extras; 0 when an extra is absent.
     */
    public int animalPicture, animalSound;
    public ImageView ivAnimal;
    public TextView tvAnimal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);
        animalPicture = getIntent().getIntExtra("animalPicture", 0);
        animalSound = getIntent().getIntExtra("animalSound", 0);
        // A missing name stays null and reaches copySound as text: "MyAnimalSounds:" + null gives
        // "MyAnimalSounds:null".
        animalName = getIntent().getStringExtra("animalName");
        ivAnimal = findViewById(R.id.ivAnimal);
        tvAnimal = findViewById(R.id.tvAnimal);

        b.b.a.b_2.e(this).j(animalPicture).s(ivAnimal);
        tvAnimal.setText(animalName);
        // Engine start-up is asynchronous and reports to TtsInitListener; onDestroy shuts down
        // this same instance.
        tts = new TextToSpeech(this, new TtsInitListener(this));

        findViewById(R.id.btnRingtone).setOnClickListener(new RingtonePermissionClickListener(this));
        findViewById(R.id.btnContact).setOnClickListener(new ContactPermissionClickListener(this));
        findViewById(R.id.btnAlarm).setOnClickListener(new AlarmPermissionClickListener(this));
        findViewById(R.id.btnSms).setOnClickListener(new SmsPermissionClickListener(this));
        findViewById(R.id.btnInfo).setOnClickListener(new InfoClickListener(this));
    }

    @Override
    public void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Copies and scans only when storage permission and the system-settings right are both in
     * place; otherwise a request or the settings dialog is shown and nothing is set in this call.
     */
    public void getRingtonePermission(int type) {
        if (hasToneRights(type)) {
            setTone(RingtoneManager.TYPE_RINGTONE, new RingtoneScanListener(this));
        }
    }

    public void getAlarmPermission(int type) {
        if (hasToneRights(type)) {
            setTone(RingtoneManager.TYPE_ALARM, new AlarmScanListener(this));
        }
    }

    public void getSmsPermission(int type) {
        if (hasToneRights(type)) {
            setTone(RingtoneManager.TYPE_NOTIFICATION, new NotificationScanListener(this));
        }
    }

    /**
     * Needs all four contact and storage permissions. The picker's request code 12 is the one
     * onActivityResult matches.
     */
    public void getContactPermission(int type) {
        if (hasPermissions(type, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 12);
        }
    }

    /**
     * Requests the missing permissions with type as the request code; the flow goes on in
     * onRequestPermissionsResult.
     */
    private boolean hasPermissions(int type, String... permissions) {
        // At the first missing permission, the whole list is requested, not just that one, and
        // false is returned. An empty list yields true.
        for (String permission : permissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, type);
                return false;
            }
        }
        return true;
    }

    /**
     * A default tone needs the storage permission and the right to modify system settings. Without
     * that right, a dialog leads to its settings screen.
     */
    private boolean hasToneRights(int type) {
        if (!hasPermissions(type, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return false;
        }
        // Below API 23 Settings.System.canWrite does not exist and the right is taken as given;
        // the check short-circuits before calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this)) {
            return true;
        }
        // After the dialog shows, false is returned at once, so no tone is set now; the user must
        // press the button again after granting the right on the settings screen.
        a.b.c.e_2.a_2 builder = new a.b.c.e_2.a_2(this);
        builder.setMessage(R.string.modify_settings)
                .setPositiveButton(R.string.settings, (dialog, which) -> startActivity(new Intent(
                        Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()))))
                .setNegativeButton(R.string.cancel, new SettingsDialogCancelListener(builder))
                .setNeutralButton(R.string.later, new SettingsDialogNegativeListener(builder))
                .show();
        return false;
    }

    /**
     * Copies the sound to the Ringtones folder as FarmAnimals.getUri names it; null, with a toast,
     * when it could not be saved.
     */
    private File copySound(int ringtoneType) {
        // For "cow" this gives "MyAnimalSounds:cow", and the file below is
        // Ringtones/MyAnimalSounds:cow.mp3 under external storage.
        String ringtoneName = "MyAnimalSounds:" + animalName;
        // Only a null from getUri counts as failure; its non-null value is dropped and the path is
        // rebuilt below, so both must name the same file.
        if (FarmAnimals.getUri(this, ringtoneType, animalSound, ringtoneName) == null) {
            Toast.makeText(this, R.string.ringtone_not_saved, Toast.LENGTH_LONG).show();
            return null;
        }
        return new File(Environment.getExternalStorageDirectory().getPath() + "/Ringtones/", ringtoneName + ".mp3");
    }

    /**
     * Sets no default itself: ringtoneType only reaches copySound, and what is done with the
     * scanned URI is up to listener.
     */
    private void setTone(int ringtoneType, MediaScannerConnection.OnScanCompletedListener listener) {
        File sound = copySound(ringtoneType);
        if (sound != null) {
            // Passing null MIME types leaves the scanner to infer the type from the file's .mp3
            // extension.
            MediaScannerConnection.scanFile(this, new String[]{sound.getAbsolutePath()}, null, listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android delivers empty result arrays when the permission request is interrupted; that
        // case is dropped without a toast.
        if (grantResults.length == 0) {
            return;
        }
        // One denial among several is enough to stop the job, with the same toast for every job.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_denied_unable_to_setasringtone, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Switches on the field, not requestCode, so the job re-run is the one stored in type even
        // if the request was made under another code.
        switch (type) {
            case 1:
                getRingtonePermission(type);
                break;
            case 2:
                getContactPermission(type);
                break;
            case 3:
                getAlarmPermission(type);
                break;
            case 4:
                getSmsPermission(type);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact picked: the sound is copied and scanned, then set as that contact's ringtone.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // The contact case always copies the sound under the ringtone type.
            File sound = copySound(RingtoneManager.TYPE_RINGTONE);
            if (sound != null) {
                runOnUiThread(new ScanFileRunnable(this, this, sound, data));
            }
        }
    }

    /**
     * Sets the picked contact's custom ringtone to uri, then shows and speaks who got it.
     */
    public void setContactRingtone(Uri uri, Intent data) {
        String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        // data must be non-null, because getData is called on it directly. The cursor is closed
        // when the block ends; a null cursor is allowed here and is skipped by the check below.
        try (Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null)) {
            // Only the first row is used; an empty result changes nothing and shows no toast.
            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                ContentValues values = new ContentValues();
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, String.valueOf(uri));
                getContentResolver().update(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id), values, null, null);
                runOnUiThread(new AssignedToastRunnable(this, name));
            }
        }
    }
}
