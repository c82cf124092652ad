/*
 * Exit dialog shown by Dashboard on back press. It drops the title bar, inflates exit_dialog_box,
 * stretches to full screen width, and wires the exit label to a listener that receives this
 * dialog.
 */
package com.example.animalringtones.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.listener.ExitDialogCloseListener;

public class ExitDialogClass extends Dialog {

    public Activity activity;
    public TextView tvExit;

    public ExitDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dialog_box);

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            tvExit = findViewById(R.id.tvExit);

            // The label is found and wired only when a window exists.
            tvExit.setOnClickListener(new ExitDialogCloseListener(ExitDialogClass.this));
        }
    }

}
