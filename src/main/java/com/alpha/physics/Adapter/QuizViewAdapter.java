/*
 * Shows one row per chapter from Topics, each with a title and a body that opens or closes when
 * the row is tapped. Whether each row is open is kept in a flag array held by the adapter, not by
 * the holder. When the list reuses a row, bindData reads that flag and sets the body straight to
 * 600 pixels tall or hidden. A tap flips the flag first and then animates the body's height over
 * 400 ms, up to 600 or down to 0. Each animation starts from the body's current height, so a tap
 * during a running animation continues from wherever the body is.
 */
package com.alpha.physics.Adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;
import com.alpha.physics.R;

public class QuizViewAdapter extends RecyclerView.Adapter<QuizViewAdapter.QuizViewHolder> {
    private Context mContext;
    private Topics mTopics;
    /**
     * Shared by every holder and replaced on each bind, so it only holds the chapter for the row
     * bound most recently; bindData reads it straight after setting it.
     */
    private Chapter mChapters;
    /**
     * One flag per adapter position, held by the adapter so it outlives view recycling; all start
     * false, so every row begins closed.
     */
    private boolean isExapanded[] = new boolean[26];

    public QuizViewAdapter(Context mContext) {
        this.mContext = mContext;
        mTopics = new Topics();
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_view, parent, false);
        QuizViewHolder viewHolder = new QuizViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuizViewHolder viewHolder, int position) {
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from Topics, and each position also indexes isExapanded.
        return mTopics.getChapterLength();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public RelativeLayout mRelativeLayout;
        public RelativeLayout mHeader;
        public RelativeLayout mIndicator;

        public QuizViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.QuizViewTitle);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.QuizBody);
            mHeader = (RelativeLayout) itemView.findViewById(R.id.quizHeader);
            mIndicator = (RelativeLayout) itemView.findViewById(R.id.quizIndicator);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateBody(mRelativeLayout, mIndicator);
                }
            });
        }

        public void bindData(int position) {
            mChapters = mTopics.getChapter(position);
            // A reused row takes this chapter's expanded or collapsed state.
            mRelativeLayout.setVisibility(isExapanded[position] ? View.VISIBLE : View.GONE);
            // These heights match the end values used by expand and collapse, so a row bound again
            // shows the size its animation would have reached.
            mRelativeLayout.getLayoutParams().height = isExapanded[position] ? 600 : 0;
            mTextView.setText(mContext.getResources().getString(mChapters.getChapterHeadingId()));
        }

        public void animateBody(final RelativeLayout mRelativeLayout, final RelativeLayout Indicator) {
            // getAdapterPosition is read at tap time, so the flag belongs to the row's current
            // position and not the one it was first bound at.
            if (!isExapanded[getAdapterPosition()]) {
                // The body may have been bound as GONE, so it is made visible before its height
                // grows; otherwise the animation would have no visible effect.
                mRelativeLayout.setVisibility(View.VISIBLE);
                // The flag is set before the animation starts, so a rebind during the animation
                // already uses the new state.
                isExapanded[getAdapterPosition()] = true;
                expand(mRelativeLayout, Indicator, 400, 600);
            } else if (isExapanded[getAdapterPosition()]) {
                isExapanded[getAdapterPosition()] = false;
                collapse(mRelativeLayout, Indicator, 400, 0);
            }
        }

        public void expand(final View v, final View vInd, final int duration, final int targetHeight) {
            // Starting from the height the view has now means a tap during a collapse continues
            // from that point, for example 250 → 600 rather than 0 → 600.
            final int prevHeight = v.getHeight();
            v.setVisibility(View.VISIBLE);
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the animated value into the layout params and asks for a
                    // new layout; without requestLayout the parent would not measure again and the
                    // height would not change on screen.
                    v.getLayoutParams().height = (int) animation.getAnimatedValue();
                    v.requestLayout();
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration).start();
        }

        public void collapse(final View v, final View vInd, final int duration, final int targetHeight) {
            // Collapse only shrinks the height to the target; the view's visibility stays as it
            // was.
            final int prevHeight = v.getHeight();

            final ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    v.getLayoutParams().height = (int) animation.getAnimatedValue();
                    v.requestLayout();
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }

        private int getLinearLayoutHeight(RelativeLayout relativeLayout, RelativeLayout cardView) {
            // Measures the layout at exactly the card's width with no height limit, so the result
            // is the height its content needs at that width.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(cardView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            relativeLayout.measure(widthSpec, heightSpec);
            int height = relativeLayout.getMeasuredHeight();
            return height;
        }

    }
}
