// Stand-in for MagicIndicator (library not served): a FrameLayout that hosts a navigator and forwards page events to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    /** The navigator, or null before one is set. */
    public IPagerNavigator s;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return s;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (s == navigator) {
            return;
        }
        removeAllViews();
        s = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (s != null) {
            s.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (s != null) {
            s.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (s != null) {
            s.onPageScrollStateChanged(state);
        }
    }
}
