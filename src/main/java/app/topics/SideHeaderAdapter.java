/*
 * Feeds the activity's header strings into a list view, one row per entry of the activity's
 * headers array. Each row shows its string in the topSideText view of list_top_side. The array is
 * read from the activity on every call rather than kept here, so changes to it show up on the next
 * query. Every method except getItemId throws while the array is null.
 */
package app.topics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ui.topic.TopicsViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SideHeaderAdapter extends BaseAdapter {
    public final TopicsViewActivity activity;

    public SideHeaderAdapter(TopicsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        String[] headerArray = this.activity.headers;
        if (headerArray != null) {
            return headerArray.length;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
    }

    @Override
    public Object getItem(int position) {
        String[] headerArray = this.activity.headers;
        if (headerArray != null) {
            return headerArray[position];
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so row 3 has id 3.
        return (long) i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TopicsViewActivity activity = this.activity;

        // A new row is inflated on every call with no parent and convertView is ignored, so old
        // rows are never reused.
        View sideHeaderView = activity.getLayoutInflater().inflate(R.layout.list_top_side, null);
        TextView headerTextView = sideHeaderView.findViewById(R.id.topSideText);

        String[] headerArray = activity.headers;
        if (headerArray != null) {
            headerTextView.setText(headerArray[position]);
            return sideHeaderView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
    }
}
