// Stand-in for the card slider's indicator (com.github.islamkhsh:cardslider is not served): a row
// of dots for the CardSliderViewPager beside it in the same parent, the current card's dot dark.
// With more cards than dots, the cards take the dots in turn.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.github.islamkhsh.viewpager2.ViewPager2;

/**
 * Unlike the library's indicator, which reads its dot drawables and spacing from layout
 * attributes, this stub passes the attributes only to View and always draws 8dp light and dark
 * gray dots, spaced one dot apart.
 */
public class CardSliderIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorsToShow;
    private int selected;
    private boolean registered;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorsToShow(int count) {
        indicatorsToShow = count;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (registered || !(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof CardSliderViewPager) {
                ((CardSliderViewPager) parent.getChildAt(i)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        selected = position;
                        invalidate();
                    }
                });
                registered = true;
                return;
            }
        }
    }

    private float dot() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(indicatorsToShow * 2 - 1, 0) * dot()) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorsToShow <= 0) return;
        float radius = dot() / 2;
        float start = (getWidth() - (indicatorsToShow * 2 - 1) * dot()) / 2 + radius;
        for (int i = 0; i < indicatorsToShow; i++) {
            paint.setColor(i == selected % indicatorsToShow ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * 2 * dot(), getHeight() / 2f, radius, paint);
        }
    }
}
