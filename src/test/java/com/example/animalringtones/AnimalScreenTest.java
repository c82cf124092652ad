/*
 * Robolectric tests of the animal screen and of the contact path in FarmAnimals. Scanner shadows
 * MediaScannerConnection and answers each scan at once with SCANNED. Provider is registered for
 * both the media and contacts authorities; it serves audio rows and one contact, Alice, and
 * records the last update. Most tests open the cow from the Farm Animals grid and check the copied
 * file's bytes, the default tone URIs, the contact's custom_ringtone value, the toasts and the
 * spoken text.
 */
package com.example.animalringtones;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.AnimalActivity;
import com.example.animalringtones.Activities.FarmAnimals;
import com.example.animalringtones.Activities.Infornation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs Scanner for every test in this class, so scan listeners run synchronously inside the
 * click.
 */
@Config(shadows = AnimalScreenTest.Scanner.class)
public class AnimalScreenTest extends AppTestBase {

    static final Uri SCANNED = Uri.parse("content://media/external/audio/media/7");

    /** The device's media scanner: it answers each scan with the file's media URI. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                                       MediaScannerConnection.OnScanCompletedListener listener) {
            // Only the first path is reported, and always with the same URI, so every tone ends up
            // pointing at SCANNED.
            listener.onScanCompleted(paths[0], SCANNED);
        }
    }

    /** The device's media store and contacts: audio rows, and one contact, Alice, to update. */
    public static class Provider extends ContentProvider {
        /**
         * These are static because one class is registered under two authorities; setUpDevice
         * clears updated and savedBefore before each test, while updatedUri keeps its old value.
         */
        static Uri updatedUri;
        static ContentValues updated;
        static boolean savedBefore;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns _id, display_name and _data serve both the contact and the audio queries.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "_data"});
            if (uri.getAuthority().equals("com.android.contacts")) {
                cursor.addRow(new Object[]{"42", "Alice", null});
            } else if (savedBefore) {
                // When savedBefore is true, a media query returns a row with id 5 whose _data is
                // the first selection argument, so the query must pass at least one argument.
                cursor.addRow(new Object[]{"5", null, args[0]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert answers with the given URI plus "/9";
            // farmAnimalsSetsThePickedContactsRingtone expects a custom ringtone ending in /9 when
            // no row existed.
            return Uri.withAppendedPath(uri, "9");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updatedUri = uri;
            updated = values;
            return 1;
        }
    }

    private Application app;

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Provider.class, "media");
        Robolectric.setupContentProvider(Provider.class, "com.android.contacts");
        Provider.updated = null;
        Provider.savedBefore = false;
    }

    /**
     * Adapter position 4 of the Farm Animals grid is the cow, as the assertions in
     * pictureAndMoreOpenTheAnimal show. The click on control starts AnimalActivity, which next
     * returns.
     */
    private AnimalActivity openCow(int control) {
        FarmAnimals farm = start(new Intent(app, FarmAnimals.class).putExtra("Animals", "Farm Animals"));
        farm.rv_Farm.findViewHolderForAdapterPosition(4).itemView.findViewById(control).performClick();
        return next(farm);
    }

    private void assertCopied() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Ringtones/MyAnimalSounds:cow.mp3");
        try (InputStream sound = app.getResources().openRawResource(R.raw.cow)) {
            // The copy must match the raw cow resource byte for byte, not just exist.
            assertArrayEquals(sound.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void pictureAndMoreOpenTheAnimal() {
        // The picture and the more-options icon must both open the same cow screen.
        for (int control : new int[]{R.id.ivAnimalImage, R.id.ivMoreOptions}) {
            AnimalActivity animal = openCow(control);
            assertEquals("cow", animal.tvAnimal.getText().toString());
            assertEquals(R.drawable.cow, shadowOf(animal.ivAnimal.getDrawable()).getCreatedFromResId());
            assertEquals(R.raw.cow, animal.animalSound);
        }
    }

    @Test
    public void setsRingtoneAlarmAndNotificationTone() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AnimalActivity animal = openCow(R.id.ivMoreOptions);
        int[] controls = {R.id.btnRingtone, R.id.btnAlarm, R.id.btnSms};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
        // The same file is copied again for each button. Each default type then points at the
        // scanned path: ringtone, alarm, then notification.
        for (int i = 0; i < controls.length; i++) {
            animal.findViewById(controls[i]).performClick();
            assertCopied();
            assertEquals(SCANNED.getPath(), RingtoneManager.getActualDefaultRingtoneUri(animal, types[i]).getPath());
        }
        // The static field keeps the URI of the last scan.
        assertEquals(SCANNED, AnimalActivity.scannedUri);
    }

    @Test
    public void setsThePickedContactsRingtone() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AnimalActivity animal = openCow(R.id.ivAnimalImage);
        animal.findViewById(R.id.btnContact).performClick();
        // The picker intent is captured and answered with contact 42, whom Provider serves as
        // Alice.
        Intent picker = shadowOf(animal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(animal).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/42")));
        assertCopied();
        assertEquals("content://com.android.contacts/contacts/42", Provider.updatedUri.toString());
        // The URI written is the scanned one, and the name read back from the contact row appears
        // in both the toast and the speech.
        assertEquals(SCANNED.toString(), Provider.updated.getAsString("custom_ringtone"));
        assertEquals("Ringtone assigned to Alice", ShadowToast.getTextOfLatestToast());
        assertEquals("Ringtone assigned to Alice", shadowOf(animal.tts).getLastSpokenText());
    }

    @Test
    public void deniedStorageToastsAndSetsNothing() {
        AnimalActivity animal = openCow(R.id.ivMoreOptions);
        animal.findViewById(R.id.btnRingtone).performClick();
        // With no permission granted, the ringtone button asks with request code 1.
        assertEquals(1, shadowOf(animal).getLastRequestedPermission().requestCode);
        // Both permissions are denied: the toast shows, no default ringtone is set, and the
        // Ringtones folder is never created.
        animal.onRequestPermissionsResult(1, shadowOf(animal).getLastRequestedPermission().requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_denied_unable_to_setasringtone), ShadowToast.getTextOfLatestToast());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(animal, RingtoneManager.TYPE_RINGTONE));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Ringtones").exists());
    }

    @Test
    public void aSoundThatCannotBeSavedSetsNoTone() throws Exception {
        // A file where the Ringtones folder should be: the sound cannot be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Ringtones").createNewFile());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AnimalActivity animal = openCow(R.id.ivMoreOptions);
        // The copy fails against the blocking file, so the ringtone_not_saved toast shows and no
        // default is set.
        animal.findViewById(R.id.btnRingtone).performClick();
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(animal, RingtoneManager.TYPE_RINGTONE));
        assertEquals(app.getString(R.string.ringtone_not_saved), ShadowToast.getTextOfLatestToast());

        // FarmAnimals' contact path hits the same blocking file: no contact row is updated and the
        // same toast shows.
        FarmAnimals farm = start(new Intent(app, FarmAnimals.class).putExtra("Animals", "Farm Animals"));
        farm.Tone = R.raw.cow;
        farm.AnimalName = "cow";
        farm.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/42")));
        assertNull(Provider.updated);
        assertEquals(app.getString(R.string.ringtone_not_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensTheWikipediaPage() {
        AnimalActivity animal = openCow(R.id.ivMoreOptions);
        animal.findViewById(R.id.btnInfo).performClick();
        Infornation info = next(animal);
        WebView page = info.findViewById(R.id.wvInfoo);
        assertEquals("https://en.wikipedia.org/wiki/cow", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, info.progressRoundWebb.getVisibility());
    }

    @Test
    public void farmAnimalsSetsThePickedContactsRingtone() {
        // The screen's Tone and AnimalName fields are set directly, so no grid click is needed
        // before the picker result is fed in.
        FarmAnimals farm = start(new Intent(app, FarmAnimals.class).putExtra("Animals", "Farm Animals"));
        farm.Tone = R.raw.cow;
        farm.AnimalName = "cow";
        farm.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/42")));
        assertEquals("content://com.android.contacts/contacts/42", Provider.updatedUri.toString());
        assertTrue(Provider.updated.getAsString("custom_ringtone").endsWith("/9"));
        assertEquals("Ringtone assigned to Alice", ShadowToast.getTextOfLatestToast());

        // Chosen again, the sound's media row is already there: its own URI is assigned.
        Provider.savedBefore = true;
        farm.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/42")));
        assertTrue(Provider.updated.getAsString("custom_ringtone").endsWith("/5"));

        // The values are PERMISSION_GRANTED (0). Request code 100 with both granted shows
        // permission_granted; code 112 with one denial shows permission_denied_tryagain.
        farm.onRequestPermissionsResult(100, new String[2], new int[]{0, 0});
        assertEquals(app.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast());
        farm.onRequestPermissionsResult(112, new String[2], new int[]{0, PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_denied_tryagain), ShadowToast.getTextOfLatestToast());
    }
}
