/*
 * Concrete drawer binding that also manages an included content layout. The static block describes
 * the include and maps view ids to slots, and mapBindings fills a twelve-slot array from both. The
 * private constructor passes the views up and links the included TopicCardBinding as a child.
 * Invalidation, pending checks and rebinds all cascade from this binding to that child, so the two
 * stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alpha.physics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class TopicsDrawerBinding extends DrawerTopicsBinding {

    /**
     * Describes the included layouts for mapBindings; sized 12 to match the slot count used in the
     * constructor.
     */
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        IncludedLayouts bindingIncludes = new IncludedLayouts(12);
        includes = bindingIncludes;
        // The view at index 1 holds the included content_topics_view, bound into slot 2.
        String[] strArr = {"content_topics_view"};
        ((String[][]) bindingIncludes.layouts)[1] = strArr;
        int[] iArr = {2};
        ((int[][]) bindingIncludes.indexes)[1] = iArr;
        int[] iArr2 = {R.layout.content_topics_view};
        ((int[][]) bindingIncludes.layoutIds)[1] = iArr2;
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        // Id slots start at 3 because slot 0 is the root drawer layout, slot 1 the tagged
        // coordinator layout and slot 2 the included content binding.
        sd.put(R.id.topic_Appbar, 3);
        viewIdMap.put(R.id.toolbar_layout, 4);
        viewIdMap.put(R.id.iconTopic, 5);
        viewIdMap.put(R.id.toolbarTopic, 6);
        viewIdMap.put(R.id.fab, 7);
        viewIdMap.put(R.id.ad_view_container, 8);
        viewIdMap.put(R.id.nav_view, 9);
        viewIdMap.put(R.id.topSideTitle, 10);
        viewIdMap.put(R.id.topSideList, 11);
    }

    public TopicsDrawerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, includes, viewIdMap));
    }

    private TopicsDrawerBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[8], (TopicCardBinding) objArr[2], (DrawerLayout) objArr[0], (FloatingActionButton) objArr[7], (ImageView) objArr[5], (CollapsingToolbarLayout) objArr[4], (ListView) objArr[11], (TextView) objArr[10], (AppBarLayout) objArr[3]);
        TopicCardBinding topicCardBinding = this.topicsContent;
        if (topicCardBinding != null) {
            // Registers the child so its own rebind requests are routed through this binding
            // instead of being scheduled separately.
            setContainedBinding(topicCardBinding);
        }
        this.drawerLayout.setTag(null);
        ((CoordinatorLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than 1 as in the sibling bindings; hasPendingBindings treats
            // any non-zero value as pending.
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well means one call here refreshes both layouts.
        this.topicsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, a pending change in the included card keeps
        // the whole binding pending.
        if (this.topicsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this flag is cleared, so one rebind pass
        // covers both layouts.
        executeBindingsOn(this.topicsContent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
