/*
 * Shows one category of animal sounds in a two-column grid and turns a chosen sound into a
 * contact's ringtone. onCreate reads the "Animals" extra from the launching Intent and calls the
 * matching builder. That builder refills the shared animalModelList, sets the header text and
 * attaches a new AnimalListAdapter to rv_Farm. When a result with request code 12 comes back OK,
 * onActivityResult calls getUri, which copies the raw sound named by Tone to external storage as
 * an .mp3 and registers it in the media store, then writes that URI into the picked contact's
 * custom ringtone. Tone and AnimalName are read only at that point, so they must hold the wanted
 * sound before that result arrives.
 */
package com.example.animalringtones.Activities;

import a.b.c.f_2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.banner.BannerAdLoader;
import app.listener.FarmBackClickListener;
import app.listener.FarmBillingClickListener;
import app.adapter.AnimalListAdapter;
import app.model.AnimalItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Every field is public and mutable. The list, adapter and views are shared by all category
 * builders, and the ringtone fields are shared between onActivityResult and getUri.
 */
public class FarmAnimals extends f_2 {

    public TextView tvFarmAnimals;
    public RecyclerView rv_Farm;
    /**
     * One list instance lasts for the activity's life. Every builder clears it before adding, so
     * calling a second builder replaces the first category's items instead of mixing them.
     */
    public ArrayList<AnimalItem> animalModelList = new ArrayList<>();
    public AnimalListAdapter animalAdapter;
    public ImageView ivArrowBack, ivPremium;
    /**
     * Raw resource id handed to getUri as the sound to copy when the code 12 result arrives. If it
     * is still 0 or names no raw resource, openRawResource throws, and the getUri call in
     * onActivityResult sits outside that method's try block.
     */
    public int Tone;
    /**
     * Last path segment of the picked contact's URI, later stored as RAW_CONTACT_ID in the update
     * values. It keeps its previous value when data.getData() returns null.
     */
    public String contactId;
    /**
     * Appended to "MyAnimalSounds:" to form both the media store title and the file name. For
     * example, "Cow" gives MyAnimalSounds:Cow.mp3 under /Ringtones/.
     */
    public String AnimalName;
    /**
     * Static, so one value is shared by every instance and every getUri call. Only the
     * scan-complete callback inside getUri assigns it.
     */
    public static Uri scannedUri;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.farm_animals);
        // Views can only be looked up after setContentView. Before that call findViewById returns
        // null, and the builders' setText and setLayoutManager calls would throw.
        rv_Farm = findViewById(R.id.rv_Farm);
        tvFarmAnimals = findViewById(R.id.tvFarmAnimals);
        ivArrowBack = findViewById(R.id.ivArrowBack);
        ivPremium = findViewById(R.id.ivPremium);

        // The category label also becomes the header text, because each builder passes it straight
        // to tvFarmAnimals.
        String Animal = getIntent().getStringExtra("Animals");
        // Listeners are attached before any list is built, so back and premium still respond when
        // the extra is null or unknown and the grid stays empty.
        clickListeners();
        // Built with this activity and the banner container view. The instance is not kept in a
        // field.
        new BannerAdLoader(FarmAnimals.this, findViewById(R.id.bannerParentLayout));

        // A null extra skips the switch, because switching on a null String throws
        // NullPointerException. An unmatched label such as "Fish" falls through every case and
        // leaves the header untouched and rv_Farm without an adapter.
        if (Animal != null) {
            switch (Animal) {
                case "Farm Animals":
                    farmAnimals(Animal);
                    break;
                case "Land Animals":
                    landAnimals(Animal);
                    break;
                case "Insects":
                    insects(Animal);
                    break;
                // Matching is exact and case-sensitive: only "Reptiles" reaches
                // reptilesAmphibians, and "reptiles" shows nothing.
                case "Reptiles":
                    reptilesAmphibians(Animal);
                    break;
                case "Birds":
                    birds(Animal);
                    break;
                case "Water Animals":
                    waterAnimals(Animal);
                    break;
                case "Pet Animals":
                    petAnimals(Animal);
                    break;
            }
        }
    }


    /**
     * Must run after the views are found in onCreate. Each listener receives this activity.
     */
    public void clickListeners() {
        ivArrowBack.setOnClickListener(new FarmBackClickListener(this));
        ivPremium.setOnClickListener(new FarmBillingClickListener(FarmAnimals.this));
    }

    /**
     * Builds the 22-item farm list. Each AnimalItem gets a key, a display name, a drawable id, a
     * raw sound id and a flag, and the flag is true for every item in every category in this
     * class.
     */
    public void farmAnimals(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("budgerigar", "Budgerigar", R.drawable.budgerigar, R.raw.budgerigar, true));
        animalModelList.add(new AnimalItem("bull", "Bull", R.drawable.bull, R.raw.bull, true));
        animalModelList.add(new AnimalItem("cat", "Cat", R.drawable.cat, R.raw.cat, true));
        animalModelList.add(new AnimalItem("chick", "Chick", R.drawable.chick, R.raw.chick, true));
        animalModelList.add(new AnimalItem("cow", "Cow", R.drawable.cow, R.raw.cow, true));
        animalModelList.add(new AnimalItem("coypu", "Coypu", R.drawable.coypu, R.raw.coypu, true));
        animalModelList.add(new AnimalItem("dog", "Dog", R.drawable.dog, R.raw.dog, true));
        animalModelList.add(new AnimalItem("donkey", "Donkey", R.drawable.donkey, R.raw.donkey, true));
        animalModelList.add(new AnimalItem("duck", "Duck", R.drawable.duck, R.raw.duck, true));
        animalModelList.add(new AnimalItem("goat", "Goat", R.drawable.goat, R.raw.goat, true));
        animalModelList.add(new AnimalItem("goose", "Goose", R.drawable.goose, R.raw.goose, true));
        animalModelList.add(new AnimalItem("guineafowl", "Guinea Fowl", R.drawable.guineafowl, R.raw.guineafowl, true));
        animalModelList.add(new AnimalItem("guineapig", "Guinea Pig", R.drawable.guineapig, R.raw.guineapig, true));
        animalModelList.add(new AnimalItem("hen", "Hen", R.drawable.hen, R.raw.hen, true));
        animalModelList.add(new AnimalItem("horse", "Horse", R.drawable.horse, R.raw.horse, true));
        animalModelList.add(new AnimalItem("llama", "Lama", R.drawable.llama, R.raw.llama, true));
        animalModelList.add(new AnimalItem("pig", "Pig", R.drawable.pig, R.raw.pig, true));
        animalModelList.add(new AnimalItem("quail", "Quail", R.drawable.quail, R.raw.quail, true));
        animalModelList.add(new AnimalItem("rooster", "Rooster", R.drawable.rooster, R.raw.rooster, true));
        animalModelList.add(new AnimalItem("sheep", "Sheep", R.drawable.sheep, R.raw.sheep, true));
        animalModelList.add(new AnimalItem("turkey", "Turkey", R.drawable.turkey, R.raw.turkey, true));
        animalModelList.add(new AnimalItem("zebu", "Zebu", R.drawable.zebu, R.raw.zebu, true));

        // Two columns. The span lookup returns 1 for every position, so each item fills one cell
        // and the 22 items give 11 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // Each call makes a new layout manager and a new adapter, which replace whatever rv_Farm
        // held before.
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);
    }

    /**
     * Twenty items. Chick and chameleon use the same keys and resources as their entries in the
     * farm and reptile lists.
     */
    public void landAnimals(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("anteater", "Anteater", R.drawable.anteater, R.raw.anteater, true));
        animalModelList.add(new AnimalItem("antelope", "Antelope", R.drawable.antelope, R.raw.antelope, true));
        animalModelList.add(new AnimalItem("armadillo", "Armadillo", R.drawable.armadillo, R.raw.armadillo, true));
        animalModelList.add(new AnimalItem("baboon", "Baboon", R.drawable.baboon, R.raw.baboon, true));
        animalModelList.add(new AnimalItem("bear", "Bear", R.drawable.bear, R.raw.bear, true));
        animalModelList.add(new AnimalItem("bison", "Bison", R.drawable.bison, R.raw.bison, true));
        animalModelList.add(new AnimalItem("boar", "Boar", R.drawable.boar, R.raw.boar, true));
        animalModelList.add(new AnimalItem("camel", "Camel", R.drawable.camel, R.raw.camel, true));
        animalModelList.add(new AnimalItem("cassowary", "Cassowary", R.drawable.cassowary, R.raw.cassowary, true));
        animalModelList.add(new AnimalItem("chameleon", "Chameleon", R.drawable.chameleon, R.raw.chameleon, true));
        animalModelList.add(new AnimalItem("cheetah", "Cheetah", R.drawable.cheetah, R.raw.cheetah, true));
        animalModelList.add(new AnimalItem("chick", "Chick", R.drawable.chick, R.raw.chick, true));
        animalModelList.add(new AnimalItem("chimpanzee", "Chimpanzee", R.drawable.chimpanzee, R.raw.chimpanzee, true));
        animalModelList.add(new AnimalItem("coyote", "Coyote", R.drawable.coyote, R.raw.coyote, true));
        animalModelList.add(new AnimalItem("deer", "Deer", R.drawable.deer, R.raw.deer, true));
        animalModelList.add(new AnimalItem("elephant", "Elephant", R.drawable.elephant, R.raw.elephant, true));
        animalModelList.add(new AnimalItem("elk", "Elk", R.drawable.elk, R.raw.elk, true));
        animalModelList.add(new AnimalItem("emu", "Emu", R.drawable.emu, R.raw.emu, true));
        animalModelList.add(new AnimalItem("fox", "Fox", R.drawable.fox, R.raw.fox, true));
        animalModelList.add(new AnimalItem("gibbon", "Gibbon", R.drawable.gibbon, R.raw.gibbon, true));

        // Same two-column grid as farmAnimals. The 20 items fill 10 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);
    }

    /**
     * Six items. The cricket key carries the insect_ prefix, like its drawable and raw names.
     */
    public void insects(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("bee", "Bee", R.drawable.bee, R.raw.bee, true));
        animalModelList.add(new AnimalItem("insect_cricket", "Cricket", R.drawable.insect_cricket, R.raw.insect_cricket, true));
        animalModelList.add(new AnimalItem("fly", "Fly", R.drawable.fly, R.raw.fly, true));
        animalModelList.add(new AnimalItem("grasshopper", "Grasshopper", R.drawable.grasshopper, R.raw.grasshopper, true));
        animalModelList.add(new AnimalItem("wasp", "Wasp", R.drawable.wasp, R.raw.wasp, true));
        animalModelList.add(new AnimalItem("mosquito", "Mosquito", R.drawable.mosquito, R.raw.mosquito, true));

        // Six items in two columns make three full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);

    }

    /**
     * Six items, shown under the header text passed in, which is "Reptiles" when called from
     * onCreate.
     */
    public void reptilesAmphibians(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("chameleon", "Chameleon", R.drawable.chameleon, R.raw.chameleon, true));
        animalModelList.add(new AnimalItem("crocodile", "Crocodile", R.drawable.crocodile, R.raw.crocodile, true));
        animalModelList.add(new AnimalItem("frog", "Frog", R.drawable.frog, R.raw.frog, true));
        animalModelList.add(new AnimalItem("komododragon", "Komodo Dragon", R.drawable.komododragon, R.raw.komododragon, true));
        animalModelList.add(new AnimalItem("snake", "Snake", R.drawable.snake, R.raw.snake, true));
        animalModelList.add(new AnimalItem("turtle", "Turtle", R.drawable.turtle, R.raw.turtle, true));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);
    }

    /**
     * Twenty items. Keys and resource names match except for the Asian Koel entry, whose key is
     * "asiakoel" while its resources use "asiankoel".
     */
    public void birds(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("ara", "Ara", R.drawable.ara, R.raw.ara, true));
        animalModelList.add(new AnimalItem("asiakoel", "Asian Koel", R.drawable.asiankoel, R.raw.asiankoel, true));
        animalModelList.add(new AnimalItem("butcherbird", "ButcherBird", R.drawable.butcherbird, R.raw.butcherbird, true));
        animalModelList.add(new AnimalItem("cuckoo", "Cuckoo", R.drawable.cuckoo, R.raw.cuckoo, true));
        animalModelList.add(new AnimalItem("eagle", "Eagle", R.drawable.eagle, R.raw.eagle, true));
        animalModelList.add(new AnimalItem("flamingo", "Flamingo", R.drawable.flamingo, R.raw.flamingo, true));
        animalModelList.add(new AnimalItem("hoodedcrow", "Hooded Crow", R.drawable.hoodedcrow, R.raw.hoodedcrow, true));
        animalModelList.add(new AnimalItem("jay", "Jay", R.drawable.jay, R.raw.jay, true));
        animalModelList.add(new AnimalItem("kookaburra", "Kookaburra", R.drawable.kookaburra, R.raw.kookaburra, true));
        animalModelList.add(new AnimalItem("magpie", "Magpie", R.drawable.magpie, R.raw.magpie, true));
        animalModelList.add(new AnimalItem("nightingale", "Nightingale", R.drawable.nightingale, R.raw.nightingale, true));
        animalModelList.add(new AnimalItem("owl", "Owl", R.drawable.owl, R.raw.owl, true));
        animalModelList.add(new AnimalItem("puffin", "Puffin", R.drawable.puffin, R.raw.puffin, true));
        animalModelList.add(new AnimalItem("robin", "Robin", R.drawable.robin, R.raw.robin, true));
        animalModelList.add(new AnimalItem("sparrow", "Sparrow", R.drawable.sparrow, R.raw.sparrow, true));
        animalModelList.add(new AnimalItem("tit", "Tit", R.drawable.tit, R.raw.tit, true));
        animalModelList.add(new AnimalItem("toucan", "Toucan", R.drawable.toucan, R.raw.toucan, true));
        animalModelList.add(new AnimalItem("tui", "Tui", R.drawable.tui, R.raw.tui, true));
        animalModelList.add(new AnimalItem("vulture", "Vulture", R.drawable.vulture, R.raw.vulture, true));
        animalModelList.add(new AnimalItem("woodpecker", "Woodpecker", R.drawable.woodpecker, R.raw.woodpecker, true));

        // The 20 birds fill 10 rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);
    }

    /**
     * Ten items, which fill five rows of two.
     */
    public void waterAnimals(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("dolphin", "Dolphin", R.drawable.dolphin, R.raw.dolphin, true));
        animalModelList.add(new AnimalItem("grebe", "Grebe", R.drawable.grebe, R.raw.grebe, true));
        animalModelList.add(new AnimalItem("orca", "Orca", R.drawable.orca, R.raw.orca, true));
        animalModelList.add(new AnimalItem("pelican", "Pelican", R.drawable.pelican, R.raw.pelican, true));
        animalModelList.add(new AnimalItem("penguin", "Penguin", R.drawable.penguin, R.raw.penguin, true));
        animalModelList.add(new AnimalItem("seal", "Seal", R.drawable.seal, R.raw.seal, true));
        animalModelList.add(new AnimalItem("swan", "Swan", R.drawable.swan, R.raw.swan, true));
        animalModelList.add(new AnimalItem("walrus", "Walrus", R.drawable.walrus, R.raw.walrus, true));
        animalModelList.add(new AnimalItem("whale", "Whale", R.drawable.whale, R.raw.whale, true));
        animalModelList.add(new AnimalItem("wildduck", "Wild Duck", R.drawable.wildduck, R.raw.wildduck, true));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);

    }

    /**
     * Ten items. Eight reuse entries from the farm, reptile or bird lists, while mouse and canary
     * appear only here.
     */
    public void petAnimals(String Animal) {
        tvFarmAnimals.setText(Animal);
        animalModelList.clear();
        animalModelList.add(new AnimalItem("dog", "Dog", R.drawable.dog, R.raw.dog, true));
        animalModelList.add(new AnimalItem("cat", "Cat", R.drawable.cat, R.raw.cat, true));
        animalModelList.add(new AnimalItem("mouse", "Mouse", R.drawable.mouse, R.raw.mouse, true));
        animalModelList.add(new AnimalItem("canary", "Canary", R.drawable.canary, R.raw.canary, true));
        animalModelList.add(new AnimalItem("guineapig", "Guinea Pig", R.drawable.guineapig, R.raw.guineapig, true));
        animalModelList.add(new AnimalItem("turtle", "Turtle", R.drawable.turtle, R.raw.turtle, true));
        animalModelList.add(new AnimalItem("ara", "Ara", R.drawable.ara, R.raw.ara, true));
        animalModelList.add(new AnimalItem("duck", "Duck", R.drawable.duck, R.raw.duck, true));
        animalModelList.add(new AnimalItem("rooster", "Rooster", R.drawable.rooster, R.raw.rooster, true));
        animalModelList.add(new AnimalItem("goat", "Goat", R.drawable.goat, R.raw.goat, true));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(FarmAnimals.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_Farm.setLayoutManager(gridLayoutManager);
        animalAdapter = new AnimalListAdapter(this, animalModelList);
        rv_Farm.setAdapter(animalAdapter);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 100 and 112 run the same check on the same two results and differ only in the
        // denial message.
        switch (requestCode) {
            case 100:
                // An empty result array means the request ended without an answer, and no message
                // is shown. Index 0 is the write permission and index 1 is the read permission.
                if (grantResults.length > 0) {
                    boolean writeStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Both permissions must be granted. If either one is denied, the denial toast
                    // is shown.
                    if (writeStorage && readStorage) {
                        Toast.makeText(this, R.string.permission_granted, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, R.string.permission_denied_unable_to_setasringtone, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Same two-permission check as code 100, but a denial shows the try-again message
            // instead.
            case 112:
                if (grantResults.length > 0) {
                    boolean writeStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorage && readStorage) {
                        Toast.makeText(this, R.string.permission_granted, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, R.string.permission_denied_tryagain, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the superclass still sees every result, including codes this method
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // Contact picked: assign the selected animal sound as that contact's ringtone
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // The file and its media row are created before the contact is read, so the file stays
            // on disk even if the contact update later fails. With Tone set to the cow sound and
            // AnimalName "Cow", this writes MyAnimalSounds:Cow.mp3 and returns its media store
            // URI.
            Uri newRingtone = getUri(FarmAnimals.this, RingtoneManager.TYPE_RINGTONE, Tone, "MyAnimalSounds:" + AnimalName);
            // Null means the copy, the lookup or the insert failed inside getUri. The contact is
            // left unchanged.
            if (newRingtone == null) {
                Toast.makeText(this, R.string.ringtone_not_saved, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The picked contact's URI. It is used both for contactId and as the query target
                // below.
                Uri result = data.getData();
                if (null != result) {
                    contactId = result.getLastPathSegment();
                }
                String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};
                // From here on, any exception is caught below and its message is shown as a toast.
                // That includes a null cursor, which makes moveToFirst throw, and a missing
                // column.
                Cursor cursor = getContentResolver().query(result, projection, null, null, null);
                // Only the first row is read. On an empty cursor moveToFirst returns false and the
                // following getString throws, which the catch turns into a toast.
                cursor.moveToFirst();
                int idContactId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                String Id = cursor.getString(idContactId);
                Uri dataURI = ContactsContract.Contacts.CONTENT_URI;
                Uri updateUri = Uri.withAppendedPath(dataURI, Id);
                // Closed before the update, because only name and Id are needed after this point.
                cursor.close();
                ContentValues values = new ContentValues();
                values.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactId);
                // The ringtone is stored as the string form of the media store URI returned by
                // getUri.
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, String.valueOf(newRingtone));

                // Whether the success toast appears depends only on update not throwing. The
                // returned row count is not read.
                getContentResolver().update(updateUri, values, null, null);
                Toast.makeText(this, getString(R.string.ringtone_assigned) + name, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }

    // Copies the raw sound into /Ringtones/ and returns its media store URI
    public static Uri getUri(Context context, int Type, int resource, String ringtoneName) {
        // Type chooses which media flag is set and resource names the raw sound to read.
        // openRawResource sits outside the try, so an unknown resource id throws straight to the
        // caller.
        InputStream fis = context.getResources().openRawResource(resource);
        byte[] buffer = null;
        try {
            // The buffer is sized from available() and filled with one read call. If opening or
            // reading fails, the exception is only logged and buffer may stay null. The write step
            // below then fails inside its own try, and no URI is returned.
            buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // External storage root plus /Ringtones/, for example /storage/emulated/0/Ringtones/. The
        // empty string literal adds nothing to the path.
        String path = Environment.getExternalStorageDirectory().getPath() + "" +
                "/Ringtones/";
        // The name is used unchanged, so the caller's "MyAnimalSounds:" prefix, colon included,
        // ends up in the file name.
        String filename = ringtoneName + ".mp3";

        // mkdirs also creates missing parent folders. Its boolean result is not checked, so a
        // failure here shows up as the FileOutputStream exception below.
        boolean exists = (new File(path)).exists();
        if (!exists) {
            new File(path).mkdirs();
        }
        try {
            // FileOutputStream replaces any existing file of the same name. Any write failure
            // returns null, and onActivityResult turns that into the not-saved toast.
            FileOutputStream fos = new FileOutputStream(path + filename);
            fos.write(buffer);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        // The broadcast only asks the media scanner to index the new file. The query below may not
        // see a row yet, and in that case this method inserts one itself.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + path + filename)));


        // These values are built up front but used only on the insert branch. An existing matching
        // row keeps its own columns.
        File file = new File(path, filename);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ringtoneName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Only one flag is set, chosen by Type. Any other Type value gets none of the three.
        if (RingtoneManager.TYPE_RINGTONE == Type) {
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        } else if (RingtoneManager.TYPE_NOTIFICATION == Type) {
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        } else if (RingtoneManager.TYPE_ALARM == Type) {
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
        }

        // Chooses the external or internal audio table depending on whether the path lies under
        // external storage.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // The single selection argument binds to the "=?" placeholder, so the query matches rows
        // whose DATA column equals the file's absolute path.
        String[] selectionArgs = {file.getAbsolutePath()};
        Cursor cursor = context.getContentResolver().query(uri, null,
                MediaStore.Audio.Media.DATA + " =?", selectionArgs, null);

        Uri newUri = null;
        // A null cursor leaves newUri null, so the caller reports the ringtone as not saved.
        if (cursor != null) {
            // No matching row: insert the values and return the URI the provider hands back, which
            // can itself be null.
            if (cursor.getCount() <= 0) {
                newUri = context.getContentResolver().insert(uri, values);
            } else {
                // Each matching row is rescanned, and its URI is built from the table URI plus its
                // _ID. For example, an _ID of "57" is appended to the audio table URI.
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    int fileColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    String idString = cursor.getString(columnIndex);
                    String[] dataArray = new String[]{cursor.getString(fileColumn)};

                    MediaScannerConnection.scanFile(context, dataArray, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri resultUri) {
                                    // Holds the URI from whichever scan finished last, across all
                                    // calls and all rows.
                                    scannedUri = resultUri;
                                }
                            });
                    // The row's own URI is returned; the scan callback may run only after
                    // scanFile returns. With several matching rows, the last one is returned.
                    newUri = Uri.withAppendedPath(uri, idString);
                }
            }
            // Closed on both branches before newUri is returned.
            cursor.close();
        }

        return newUri;
    }

}
