/*
 * Android activity that hosts the game. onCreate builds a NuclearDefenderGame with itself as both
 * LinkOpener and AdController, stacks the game view and an ad banner in one RelativeLayout, and
 * starts loading a banner and an interstitial. Ad calls from the game are turned into Handler
 * messages, so the AdView and InterstitialAd are touched only inside AdMessageHandler. Link calls
 * start VIEW intents directly.
 */
package com.callador.games.nucleardefender.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.callador.games.nucleardefender.callback.AdController;
import com.callador.games.nucleardefender.callback.LinkOpener;

public class AndroidLauncher extends AndroidApplication implements LinkOpener, AdController {

    private AdView adView;
    private Handler adHandler;
    private InterstitialAd interstitialAd;

    public AndroidLauncher() {
        // Handler() binds to the Looper of the thread that constructs the activity. Ad changes
        // that the game requests through setAdsVisible and showInterstitial therefore run on that
        // thread, not on the caller's.
        adHandler = new AdMessageHandler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        // Window features are requested before any content is set, as Android requires;
        // setContentView comes last in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The same activity object serves as both the LinkOpener and the AdController of the game.
        View gameView = a(
                new com.callador.games.nucleardefender.NuclearDefenderGame(this, this),
                config);
        adView = new AdView(this);
        adView.setAdSize(AdSize.a_4);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The banner starts hidden and appears only after setAdsVisible(true) posts message 1.
        adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder()
                .a(AdRequest.a)
                .a();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialRequest = new AdRequest.Builder()
                .a(AdRequest.a)
                .a();
        interstitialAd.loadAd(interstitialRequest);

        // The game view is added first and the banner second, so the banner lies over the game's
        // top-right corner, 50 pixels below the top edge.
        layout.addView(gameView);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adParams.setMargins(0, 50, 0, 0);
        layout.addView(adView, adParams);
        setContentView(layout);
    }

    @Override
    public void openBlog() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio-blog.example/")));
    }

    @Override
    public void openStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.callador.games.nucleardefender.android")));
    }

    @Override
    public void setAdsVisible(boolean visible) {
        // true becomes message 1 and false message 0; the view change itself happens later in
        // handleMessage.
        adHandler.sendEmptyMessage(visible ? 1 : 0);
    }

    @Override
    public void showInterstitial() {
        adHandler.sendEmptyMessage(2);
    }

    // 0 hides the banner, 1 shows it, 2 shows the interstitial once it has loaded
    public final class AdMessageHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    adView.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    adView.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    if (interstitialAd.a.a()) {
                        interstitialAd.a();
                    }
                    break;
                }
            }
        }
    }
}
