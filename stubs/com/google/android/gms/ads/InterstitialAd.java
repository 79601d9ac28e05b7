// Stand-in for the Google Mobile Ads SDK: a full-screen ad is a short on-screen message, shown
// only when a load has come since the last show, and nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Toast.makeText(context, "إعلان بملء الشاشة", Toast.LENGTH_SHORT).show();
        }
    }
}
