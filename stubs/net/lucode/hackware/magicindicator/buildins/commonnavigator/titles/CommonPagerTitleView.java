// Stand-in for MagicIndicator's CommonPagerTitleView (library not served): a tab that hosts any content view and
// tells a listener when it is selected or deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.onDeselected(index, totalCount);
        }
    }

    /** The app implements it under both names: onSelected = a, onLeave = b, onDeselected = c, onEnter = d. */
    public interface OnPagerTitleChangeListener {
        default void onSelected(int index, int totalCount) {
            a(index, totalCount);
        }

        default void onDeselected(int index, int totalCount) {
            c(index, totalCount);
        }

        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            b(index, totalCount, leavePercent, leftToRight);
        }

        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            d(index, totalCount, enterPercent, leftToRight);
        }

        default void a(int index, int totalCount) {
        }

        default void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        default void c(int index, int totalCount) {
        }

        default void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    /** OnPagerTitleChangeListener under its obfuscated name. */
    public interface b_2 extends OnPagerTitleChangeListener {
    }
}
