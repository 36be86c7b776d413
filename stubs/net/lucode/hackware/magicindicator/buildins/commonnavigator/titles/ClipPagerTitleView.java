// Stand-in for MagicIndicator's ClipPagerTitleView (library not served): a text tab shown in the clip colour while selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int clipColor;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        normalColor = getCurrentTextColor();
    }

    /** The size is in pixels. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setTextColor(int color) {
        normalColor = color;
        super.setTextColor(selected ? clipColor : color);
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        super.setTextColor(selected ? clipColor : normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.setTextColor(normalColor);
    }
}
