/*
 * Gives the application one helper, BannerAdmob, which puts a banner-sized AdView into the given
 * layout, sets its unit id from string resources and then requests an ad for it.
 */
package com.calraro.ben;

import android.app.Application;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class App extends Application {

    public void BannerAdmob(LinearLayout ll) {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        ll.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
