// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner view that layouts
// inflate and that stays empty, as there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * The SDK's destroy releases the banner's ad; this one does nothing.
     */
    public void destroy() {
    }
}
