package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alpha.physics.R;
import com.google.android.material.card.MaterialCardView;

public final class WikiCardBinding extends TopicCardBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.TopicsTiltle, 1);
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.topicIntro, 3);
        viewIdMap.put(R.id.bodyTopics, 4);
        viewIdMap.put(R.id.card_top_wiki, 5);
        viewIdMap.put(R.id.wikiLayout, 6);
        viewIdMap.put(R.id.RimageViewWiki, 7);
        viewIdMap.put(R.id.Wiki, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public WikiCardBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, MaterialCardView materialCardView, View view2, NestedScrollView nestedScrollView, TextView textView2) {
        super(obj, view, textView, linearLayout, materialCardView, view2, nestedScrollView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
