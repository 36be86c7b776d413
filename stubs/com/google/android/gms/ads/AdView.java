// Stand-in for Google Mobile Ads' banner AdView: no ad service is reachable here, so a load reports "no fill" to the listener and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Mobile Ads throws if ad size or unit id is unset before loadAd; this stub doesn't.
     */
    public void loadAd(AdRequest request) {
        // The listener is read when the error arrives, so one set right after the load call gets it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void destroy() {
        adListener = null;
    }
}
