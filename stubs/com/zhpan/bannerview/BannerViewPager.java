// Stand-in for BannerViewPager (library not served): a ViewPager2 banner that pages by itself every interval while
// its lifecycle is resumed, with page margin, side reveal and the multi-page scale style. No indicator is drawn.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private float pageScale = 1f;
    private OnPageClickListener pageClickListener;
    private final Runnable autoPlay = () -> a(this);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One auto-play step: show the next page (after the last, the first) and schedule the next step. */
    public static void a(BannerViewPager<?> banner) {
        int count = banner.adapter == null ? 0 : banner.adapter.getItemCount();
        if (count > 1) {
            banner.viewPager.setCurrentItem((banner.viewPager.getCurrentItem() + 1) % count, true);
        }
        banner.postDelayed(banner.autoPlay, banner.interval);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** Style 8 shrinks the side pages to scale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float scale) {
        this.pageStyle = pageStyle;
        this.pageScale = scale;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** This banner draws no indicator, so there is nothing to show or hide. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    /** ViewPager2 scrolls at its own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.pageClickListener = pageClickListener;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int side = revealWidth + pageMargin;
        recyclerView.setPadding(side, 0, side, 0);
        recyclerView.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == 8) {
            transformer.addTransformer((page, position) -> {
                float scale = pageScale + (1 - pageScale) * (1 - Math.min(Math.abs(position), 1f));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getItemCount() > 1) {
            postDelayed(autoPlay, interval);
        }
    }

    private void stopLoop() {
        removeCallbacks(autoPlay);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
