/*
 * Shows a web page about an animal in an embedded web view, with a round progress bar while the
 * page loads. onCreate reads the "AnimalName" intent extra, binds the two views, sets up the web
 * view with its two client classes and then loads the page. The chrome client is an inner class,
 * and it shows or hides the activity's progress bar as load progress is reported.
 */
package com.example.animalringtones.Activities;

import a.b.c.f_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

public class Infornation extends f_2
{
    public ProgressBar progressRoundWebb;
    public WebView wvInfoo;
    public String animalName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infornation);

        Intent i = getIntent();
        animalName = i.getStringExtra("AnimalName");
        wvInfoo = findViewById(R.id.wvInfoo);
        // The progress bar is bound before loading starts because the chrome client's callback
        // uses this field.
        progressRoundWebb = findViewById(R.id.progressRoundWebb);

        try
        {
            wvInfoo.setWebViewClient(new myWebViewClient());
            wvInfoo.setWebChromeClient(new myWebChromeClient());
            wvInfoo.getSettings().setJavaScriptEnabled(true);
            wvInfoo.getSettings().setAppCacheEnabled(true);
            wvInfoo.getSettings().setBuiltInZoomControls(true);
            wvInfoo.getSettings().setSaveFormData(true);
            wvInfoo.getSettings().setPluginState(WebSettings.PluginState.ON);
            wvInfoo.getSettings().setDomStorageEnabled(true);

            String openLink = "https://en.wikipedia.org/wiki/" + animalName;

            wvInfoo.loadUrl(openLink);

        }
        catch (Exception e)
        {
            // A setup exception is only printed, and onCreate still returns normally.
            e.printStackTrace();
        }
    }

    public static class myWebViewClient extends WebViewClient
    {
        private myWebViewClient()
        {
        }
    }

    /**
     * This class is non-static so its callback can reach progressRoundWebb in the enclosing
     * activity.
     */
    public class myWebChromeClient extends WebChromeClient
    {
        private myWebChromeClient()
        {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            // The bar is shown on every progress report, so it appears again for each new load,
            // and it is hidden once a report reaches 100.
            progressRoundWebb.setVisibility(View.VISIBLE);

            if(newProgress == 100)
            {
                progressRoundWebb.setVisibility(View.GONE);
            }
        }
    }
}
