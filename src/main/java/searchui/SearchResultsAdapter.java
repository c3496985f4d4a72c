/*
 * Fills the rows of one search result section from the SearchFragment's parallel lists. type picks
 * which match list and index list are read, and row i reads entry i of each. getCount reports the
 * constructed count capped at seven, so getView is asked for at most seven rows. Rows carry no
 * data or id of their own: getItem returns null and getItemId returns 0.
 */
package searchui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.scientist.ui.ScientistAdapter;
import app.topics.TopicsAdapter;

import com.alpha.physics.AppActions;
import com.alpha.physics.R;
import com.alpha.physics.ui.search.SearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the source lists: 't' reads headerMatches, 'd' reads definitionMatches, 'c' reads
 * entryMatches and 's' reads scientistMatches. Any other char leaves the row unfilled.
 */
public final class SearchResultsAdapter extends BaseAdapter {
    public final char type;
    /**
     * Row count given at construction. getCount lowers it to 7 in place once it exceeds that; for
     * example, 12 becomes 7 and stays 7.
     */
    public int count;
    public final SearchFragment fragment;

    public SearchResultsAdapter(SearchFragment fragment, char c, int i) {
        super();
        this.fragment = fragment;
        this.type = c;
        this.count = i;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // At most seven results are shown per section.
        if (this.count > 7) {
            this.count = 7;
        }
        return this.count;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Returns null for every row, so rows are looked up by position in the fragment's lists.
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SearchFragment searchFragment = this.fragment;
        LayoutInflater layoutInflater = searchFragment.getLayoutInflater();
        // A new row is inflated on every call with no parent, and the passed-in view is not
        // reused.
        View inflate = layoutInflater.inflate(R.layout.list_item_search, (ViewGroup) null);
        ImageView mImageView = (ImageView) inflate.findViewById(R.id.topImgSearch);
        ImageView mImageViewCir = (ImageView) inflate.findViewById(R.id.topImgSearchCir);
        TextView mTitleView = (TextView) inflate.findViewById(R.id.topTextSearch);
        TextView mInfoText = (TextView) inflate.findViewById(R.id.toInfoSearch);
        // Type 't' is handled after this block; every other type returns from inside it.
        char c = this.type;
        if (c != 't') {
            // colorDef is indexed by the source index from definitionIndices or entryIndices, not
            // by the row. Color.parseColor throws IllegalArgumentException on an entry it cannot
            // parse.
            String[] strArr = searchFragment.colorDef;
            if (c == 'd') {
                Intrinsics.checkNotNullExpressionValue(mImageView, "mImageView");
                Intrinsics.checkNotNullExpressionValue(mInfoText, "mInfoText");
                Intrinsics.checkNotNullExpressionValue(mTitleView, "mTitleView");
                ArrayList arrayList = searchFragment.definitionMatches;
                mTitleView.setText((CharSequence) arrayList.get(i));
                // The subtitle is derived by AppActions.infoText from the same match string as the
                // title.
                mInfoText.setText(AppActions.infoText((String) arrayList.get(i)));
                mImageView.setColorFilter(Color.parseColor(strArr[((Number) searchFragment.definitionIndices.get(i)).intValue()]));
            } else {
                if (c == 'c') {
                    Intrinsics.checkNotNullExpressionValue(mImageView, "mImageView");
                    Intrinsics.checkNotNullExpressionValue(mInfoText, "mInfoText");
                    Intrinsics.checkNotNullExpressionValue(mTitleView, "mTitleView");
                    ArrayList arrayList2 = searchFragment.entryMatches;
                    mTitleView.setText((CharSequence) arrayList2.get(i));
                    mInfoText.setText(AppActions.infoText((String) arrayList2.get(i)));
                    mImageView.setColorFilter(Color.parseColor(strArr[((Number) searchFragment.entryIndices.get(i)).intValue()]));
                } else if (c == 's') {
                    Intrinsics.checkNotNullExpressionValue(mImageViewCir, "mImageViewCir");
                    Intrinsics.checkNotNullExpressionValue(mTitleView, "mTitleView");
                    mTitleView.setText((CharSequence) searchFragment.scientistMatches.get(i));
                    // Visibility 0 is View.VISIBLE. Only scientist rows show the circular image,
                    // filled from ScientistAdapter.images at the scientist index, not the row.
                    mImageViewCir.setVisibility(0);
                    mImageViewCir.setImageResource(ScientistAdapter.images[((Number) searchFragment.scientistIndices.get(i)).intValue()]);
                }
            }
            return inflate;
        }
        Intrinsics.checkNotNullExpressionValue(mImageView, "mImageView");
        Intrinsics.checkNotNullExpressionValue(mTitleView, "mTitleView");
        mTitleView.setText((CharSequence) searchFragment.headerMatches.get(i));
        // The icon index is the topic index from headerIndices, the same one the click
        // listener sends.
        mImageView.setImageResource(TopicsAdapter.topicIcons[((Number) searchFragment.headerIndices.get(i)).intValue()]);
        return inflate;
    }
}
