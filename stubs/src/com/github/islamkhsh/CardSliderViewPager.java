// Stand-in for the card slider's pager (com.github.islamkhsh:cardslider is not served): a pager of
// cards that moves to the next card every autoSlideTime seconds, back to the first after the
// last; a negative time stops it.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {
    private int autoSlideTime = -1;
    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getItemCount());
            }
            schedule();
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAutoSlideTime() {
        return autoSlideTime;
    }

    public void setAutoSlideTime(int seconds) {
        autoSlideTime = seconds;
        schedule();
    }

    private void schedule() {
        removeCallbacks(slide);
        if (autoSlideTime >= 0 && isAttachedToWindow()) postDelayed(slide, autoSlideTime * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
