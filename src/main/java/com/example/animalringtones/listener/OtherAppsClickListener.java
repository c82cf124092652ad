package com.example.animalringtones.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.MenuDialogClass;

public final class OtherAppsClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public OtherAppsClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Uri.encode escapes the name for the query, so a space becomes %20.
        String publisher = Uri.encode(dialog.activity.getString(R.string.publisher));
        try {
            dialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + publisher)));
        } catch (Exception exception) {
            dialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + publisher)));
        }
        dialog.dismiss();
    }
}
