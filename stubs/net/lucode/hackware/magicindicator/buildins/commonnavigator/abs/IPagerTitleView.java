// Stand-in for MagicIndicator's IPagerTitleView (library not served): a tab title told when it is (de)selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
