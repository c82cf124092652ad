/*
 * A dialog that, when created, drops its title bar and shows the help_dialog_box layout.
 */
package com.example.animalringtones.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

/**
 * Help dialog that tells how to use the app.
 */
public class HelpDialogClass extends Dialog {

    public HelpDialogClass(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.help_dialog_box);
    }
}
