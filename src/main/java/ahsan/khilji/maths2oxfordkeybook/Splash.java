/*
 * Entry screen that shows a banner ad and, on a button press, waits a fixed five seconds for an
 * interstitial ad before opening MainActivity. The press disables the button and starts an
 * InterstitialTask, which requests the interstitial, shows a non-cancellable progress dialog and
 * sleeps off the UI thread. Afterwards it either shows the ad and opens MainActivity once the ad
 * is closed, or opens MainActivity straight away. onResume re-enables the button so the sequence
 * can run again when the user comes back.
 */
package ahsan.khilji.maths2oxfordkeybook;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends AppCompatActivity {

    private Button clickHereButton;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    private TextView shareText;
    private InterstitialTask interstitialTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //Request ad from Google
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        clickHereButton = findViewById(R.id.click_imageBtn);
        clickHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabled first so repeated taps cannot start a second task and dialog while one
                // is pending.
                clickHereButton.setEnabled(false);
                interstitialTask = new InterstitialTask();
                interstitialTask.execute();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        clickHereButton.setEnabled(true);
    }

    // A wait still running when the screen goes is cancelled, so its dialog does not outlive the
    // activity and MainActivity is not opened from it.
    @Override
    protected void onDestroy() {
        if (interstitialTask != null) {
            interstitialTask.cancel(true);
            interstitialTask.dialog.dismiss();
        }
        mAdView.destroy();
        super.onDestroy();
    }

    // Shows a progress dialog for a few seconds while the interstitial loads,
    // then shows the ad if ready and opens MainActivity.
    private class InterstitialTask extends AsyncTask<Void, Void, String> {

        /**
         * Built with the activity rather than the application context, because a Dialog needs an
         * activity window to show in.
         */
        Dialog dialog = new Dialog(Splash.this);

        public InterstitialTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Request ad from Google
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            // The load starts before the wait so the ad has the full five seconds to arrive.
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(interstitialAdRequest);

            dialog.setContentView(R.layout.activity_progressbar);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Non-cancellable so back cannot dismiss it; onPostExecute treats a dialog that is no
            // longer showing as a reason to skip the ad.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            try {
                // A fixed wait that runs the full five seconds even if the ad loads sooner; an
                // interruption from cancel(true) lands in the catch, and onPostExecute does not
                // inspect the returned text.
                Thread.sleep(5000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "All Done!";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dialog != null && dialog.isShowing()) {
                if (mInterstitialAd.isLoaded()) {
                    dialog.dismiss();
                    mInterstitialAd.show();
                    // onAdClosed is what moves on to MainActivity, while the empty onAdLoaded
                    // keeps the reload below from navigating anywhere.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Splash.this, MainActivity.class);
                            startActivity(intent);
                        }
                    });


                    // Load the next interstitial
                    AdRequest adInterstitialRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adInterstitialRequest);
                } else {
                    // The ad was not ready after five seconds, so it is skipped and MainActivity
                    // opens directly.
                    dialog.dismiss();
                    Intent intent = new Intent(Splash.this, MainActivity.class);
                    startActivity(intent);
                }
            } else {
                dialog.dismiss();
                Intent intent = new Intent(Splash.this, MainActivity.class);
                startActivity(intent);
            }
        }
    }


}
