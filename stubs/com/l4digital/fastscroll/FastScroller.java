/*
 * Stand-in for the l4digital FastScroll library's FastScroller (com.l4digital.fastscroll), which no
 * registry serves: a thumb on the right edge of a FastScrollRecyclerView; dragging it scrolls the
 * list to the same fraction of its items and shows, in a bubble beside the thumb, the section text
 * that the adapter's SectionIndexer gives for the item under the thumb.
 */
package com.l4digital.fastscroll;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {

    /** Implemented by an adapter that names the section of each item (for example its first letter). */
    public interface SectionIndexer {
        String getSectionText(int position);
    }

    private final RecyclerView recyclerView;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private SectionIndexer sectionIndexer;
    private boolean dragging;
    private String bubbleText;

    FastScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        density = recyclerView.getResources().getDisplayMetrics().density;
        thumbPaint.setColor(0xFF757575);
        bubblePaint.setColor(0xFF1565C0);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    /** Takes a touch that starts on the thumb's strip and follows it until it ends. */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < recyclerView.getWidth() - 24 * density || itemCount() == 0) {
                    return false;
                }
                dragging = true;
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollTo(event.getY());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    bubbleText = null;
                    recyclerView.invalidate();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void scrollTo(float y) {
        float fraction = Math.max(0f, Math.min(1f, y / Math.max(1, recyclerView.getHeight())));
        int position = Math.round(fraction * (itemCount() - 1));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        bubbleText = sectionIndexer == null ? null : sectionIndexer.getSectionText(position);
        recyclerView.invalidate();
    }

    void draw(Canvas canvas) {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (range <= 0 && !dragging) {
            return;
        }
        float height = recyclerView.getHeight();
        float thumbHeight = 48 * density;
        float fraction = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        float top = fraction * (height - thumbHeight);
        float right = recyclerView.getWidth();
        canvas.drawRoundRect(new RectF(right - 6 * density, top, right - 2 * density, top + thumbHeight),
                2 * density, 2 * density, thumbPaint);
        if (bubbleText != null) {
            float size = 56 * density;
            float bubbleTop = Math.max(0, top + thumbHeight - size);
            float bubbleRight = right - 12 * density;
            canvas.drawRoundRect(new RectF(bubbleRight - size, bubbleTop, bubbleRight, bubbleTop + size),
                    size / 2, size / 2, bubblePaint);
            canvas.drawText(bubbleText, bubbleRight - size / 2, bubbleTop + size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
