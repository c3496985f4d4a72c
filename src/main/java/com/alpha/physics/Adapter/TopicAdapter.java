/*
 * Lists chapters, each with a heading, a comma-joined list of its headers and an icon chosen by
 * position. A tap stores the position in the static chPosition and then starts TopicsViewActivity.
 * A long press opens TopDailogFragment with the chapter's description, a color and the position.
 * The static color and icon arrays both hold 25 entries and are indexed by the same position as
 * Topics. The static expand and collapse helpers animate a view's height and fade a child view at
 * the same time.
 */
package com.alpha.physics.Adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;
import com.alpha.physics.R;
import com.alpha.physics.TopicsViewActivity;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopViewHolder> {
    private Context mContext;
    private Topics mTopics;
    /**
     * Set just before TopicsViewActivity starts, so it holds the last tapped position and can be
     * read without an adapter.
     */
    public static int chPosition = 0;
    /**
     * Filled once when the class loads, by cycling the six colors in getColorArray.
     */
    public static String color[] = getColorArray();
    public static int topicImages[] = new int[]{R.drawable.ic_top_vector, R.drawable.ic_top_kinematics, R.drawable.ic_top_linear_motion
            , R.drawable.ic_top_uniform_acc, R.drawable.ic_top_projectile, R.drawable.ic_top_const_circular,
            R.drawable.ic_top_force, R.drawable.ic_top_rigid_body, R.drawable.ic_top_power, R.drawable.ic_top_rotatary
            , R.drawable.ic_top_harmonic_motion, R.drawable.ic_top_gravity, R.drawable.ic_top_lateral_waves,
            R.drawable.ic_top_sound_waves, R.drawable.ic_top_electrostatics, R.drawable.ic_top_mag_field,
            R.drawable.ic_top_direct, R.drawable.ic_top_alterative, R.drawable.ic_top_wave_optics,
            R.drawable.ic_top_electro_wave, R.drawable.ic_top_geo_optics, R.drawable.ic_top_modern_phy
            , R.drawable.ic_top_hydrogen, R.drawable.ic_top_thermo_process, R.drawable.ic_top_math};

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_topic, parent, false);
        TopViewHolder viewHolder = new TopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Rows are indexed into topicImages and color, which hold 25 entries each, so the chapter
        // count must not exceed 25.
        return mTopics.getChapterLength();
    }

    public class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public CardView mCardView;
        public android.widget.ImageView mImageView, DropImageView;
        public TextView mTitleView;
        public TextView mDescriptionView;
        public LinearLayout mLinearLayout;
        Chapter mChapters;

        public TopViewHolder(View itemView) {
            super(itemView);
            mCardView = (CardView) itemView.findViewById(R.id.card_topic_list);
            mImageView = (android.widget.ImageView) itemView.findViewById(R.id.imageView3);
            mTitleView = (TextView) itemView.findViewById(R.id.heading);
            mDescriptionView = (TextView) itemView.findViewById(R.id.descrpition);
            DropImageView = (android.widget.ImageView) itemView.findViewById(R.id.drop_down);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.chipsLayout);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindData(int position) {
            mChapters = mTopics.getChapter(position);
            mTitleView.setText(mContext.getResources().getString(mChapters.getChapterHeadingId()));
            mDescriptionView.setText(getDescription(mChapters));
            mImageView.setImageResource(topicImages[position]);
        }

        @Override
        public void onClick(View v) {
            // The position is stored before the activity starts, so it is already set when the new
            // screen is created.
            chPosition = getAdapterPosition();
            Intent intent = new Intent(mContext, TopicsViewActivity.class);

            mContext.startActivity(intent);
        }

        @Override
        public boolean onLongClick(View v) {
            TopDailogFragment dialog = new TopDailogFragment();
            String longColor = "";
            // Positions 23 and 24 are set by hand. The cycle would give 23 % 6 = 5 → "#FFB200" and
            // 24 % 6 = 0 → "#428AFF"; here they get the reverse.
            if (getAdapterPosition() == 23) {
                longColor = "#428AFF";
            } else if (getAdapterPosition() == 24) {
                longColor = "#FFB200";
            } else {
                longColor = color[getAdapterPosition()];
            }
            dialog.setValues(getDescription(mTopics.getChapter(getAdapterPosition())), longColor, getAdapterPosition());
            // The cast requires the adapter to be built with an Activity context; any other
            // context throws ClassCastException.
            FragmentManager manager = ((Activity) mContext).getFragmentManager();
            dialog.show(manager, "");
            // Returning true consumes the long press, so onClick does not also fire.
            return true;
        }
    }

    public TopicAdapter(Context mContext) {
        this.mContext = mContext;
        mTopics = new Topics();
    }

    /**
     * Joins the chapter's header strings with ", " and adds no separator after the last one. For
     * example, ["A", "B", "C"] gives "A, B, C", one entry gives that entry alone, and an empty
     * array gives "".
     */
    private String getDescription(Chapter chapters) {
        String header[] = mContext.getResources().getStringArray(chapters.getHeaderId());
        String description = "";
        for (int j = 0; j < header.length; j++) {
            if (j == header.length - 1) {
                description += header[j];
            } else {
                description += header[j] + ", ";
            }
        }
        return description;
    }


    /**
     * Entry i gets color[i % 6] by way of the temp counter, which resets at 6. For example, i = 7
     * gives index 1, "#7E57C2".
     */
    public static String[] getColorArray() {
        String mainColors[] = new String[25];
        String color[] = {"#428AFF", "#7E57C2", "#F93240",
                "#E24A9B", "#00CA52", "#FFB200"};
        int temp = 0;
        for (int i = 0; i < 25; i++) {
            if (temp == 6) {
                temp = 0;
            }
            mainColors[i] = color[temp];
            temp++;
        }
        return mainColors;
    }

    /**
     * Grows v from its current height to targetHeight over duration ms while vChild fades in. The
     * fade lasts 200 ms and runs alongside the height change in one AnimatorSet.
     */
    public static void expand(final View v, final View vChild, final int duration, final int targetHeight) {
        final int prevHeight = v.getHeight();
        // Made visible first so that a view set to GONE shows while it grows.
        v.setVisibility(View.VISIBLE);
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(vChild, "alpha", 0f, 1f);
        fadeIn.setDuration(200);
        final AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.playTogether(valueAnimator, fadeIn);
        mAnimationSet.start();
    }

    /**
     * Shrinks v from its current height to targetHeight while vChild fades out over 300 ms.
     * Visibility is left as it is, so a target of 0 leaves a zero-height view in place.
     */
    public static void collapse(final View v, final View vChild, final int duration, final int targetHeight) {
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
        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(vChild, "alpha", 1f, 0f);
        fadeOut.setDuration(300);
        final AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.playTogether(fadeOut, valueAnimator);
        mAnimationSet.start();
    }

    /**
     * Measures the layout at the card's exact width with no height limit, giving the height its
     * content needs; this can serve as a target height for expand.
     */
    private int getLinearLayoutHeight(LinearLayout linearLayout, CardView cardView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(cardView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(widthSpec, heightSpec);
        int height = linearLayout.getMeasuredHeight();
        return height;
    }
}
