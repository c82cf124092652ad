/*
 * Shows a fixed privacy policy page in a web view. onCreate binds the view, attaches its two
 * client classes, turns on the web settings and loads the constant address. This screen has no
 * progress indicator, unlike the animal information screen.
 */
package com.example.animalringtones.Activities;

import a.b.c.f_2;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

public class PrivacyPolicy extends f_2
{
    public WebView wvPrivacyPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        wvPrivacyPolicy = findViewById(R.id.wvPrivacyPolicy);
        // With a WebViewClient set, links tapped on the page open inside this web view instead of
        // being handed to another app.
        wvPrivacyPolicy.setWebViewClient(new myWebViewClient());
        wvPrivacyPolicy.setWebChromeClient(new myWebChromeClient());
        wvPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        wvPrivacyPolicy.getSettings().setAppCacheEnabled(true);
        wvPrivacyPolicy.getSettings().setBuiltInZoomControls(true);
        wvPrivacyPolicy.getSettings().setSaveFormData(true);
        wvPrivacyPolicy.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvPrivacyPolicy.getSettings().setDomStorageEnabled(true);

        // The address is a constant, so every opening of this screen loads the same page whatever
        // intent started it.
        String openLink = "https://apps.example/privacy-policy.html";

        wvPrivacyPolicy.loadUrl(openLink);
    }

    public class myWebViewClient extends WebViewClient
    {
        private myWebViewClient()
        {
        }
    }

    public class myWebChromeClient extends WebChromeClient
    {
        private myWebChromeClient()
        {
        }
    }
}
