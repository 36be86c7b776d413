// Stand-in for MagicIndicator's IPagerIndicator (library not served): the mark drawn under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /** The tab bounds, in the navigator's coordinates, one per tab. */
    void onPositionDataProvide(List<Rect> positions);

    void onPageSelected(int position);
}
