/*
 * Shows a menu dialog with no title over a given activity, with six text entries that each get one
 * click listener. The constructor stores the activity. onCreate then inflates the layout, looks up
 * every entry and attaches its listener, passing the dialog itself rather than the activity.
 */
package com.example.animalringtones.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.listener.HelpClickListener;
import com.example.animalringtones.listener.OtherAppsClickListener;
import app.listener.PremiumClickListener;
import app.listener.PrivacyPolicyClickListener;
import app.listener.RateAppClickListener;
import app.listener.ShareAppClickListener;

public class MenuDialogClass extends Dialog
{
    public Activity activity;
    public TextView tvHelp,tvRateUs,tvShare,tvPrivacy,tvOtherApps,tvRemoveAds;

    public MenuDialogClass(Activity activity)
    {
        super(activity);

        // This field is public, so any code holding the dialog can read the owning activity from
        // it.
        this.activity=activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menu_dialog_box);

        tvHelp=findViewById(R.id.tvHelp);
        tvRateUs=findViewById(R.id.tvRateUs);
        tvShare=findViewById(R.id.tvShare);
        tvPrivacy=findViewById(R.id.tvPrivacy);
        tvOtherApps=findViewById(R.id.tvOtherApps);
        // All six lookups finish before any listener is attached, because the wiring below
        // dereferences each of these fields.
        tvRemoveAds=findViewById(R.id.tvRemoveAds);

        // Listeners receive the dialog itself, not its activity.
        tvHelp.setOnClickListener(new HelpClickListener(this));
        tvRateUs.setOnClickListener(new RateAppClickListener(this));
        tvShare.setOnClickListener(new ShareAppClickListener(this));
        tvPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        tvOtherApps.setOnClickListener(new OtherAppsClickListener(this));
        tvRemoveAds.setOnClickListener(new PremiumClickListener(this));
    }


}
