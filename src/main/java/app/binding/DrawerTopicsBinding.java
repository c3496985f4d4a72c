/*
 * Abstract binding for a drawer screen with a collapsing app bar, floating button, side list and
 * ad container. It also holds a nested TopicCardBinding for the main content. The constructor only
 * stores the views it receives, and the subclass supplies them after mapping the layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DrawerTopicsBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final ImageView iconTopic;
    public final ListView topSideList;
    public final TextView topSideTitle;
    public final AppBarLayout topAppBar;
    public final TopicCardBinding topicsContent;

    public DrawerTopicsBinding(Object obj, View view, FrameLayout frameLayout, TopicCardBinding topicCardBinding, DrawerLayout drawerLayout, FloatingActionButton floatingActionButton, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout, ListView listView, TextView textView, AppBarLayout appBarLayout) {
        // The third argument, the number of local observable fields, is 1 here, while the other
        // bindings in this package pass 0.
        super(obj, view, 1);
        this.adViewContainer = frameLayout;
        // Stored as a child binding rather than a plain view; the subclass registers it as
        // contained and forwards invalidation to it.
        this.topicsContent = topicCardBinding;
        this.drawerLayout = drawerLayout;
        this.fab = floatingActionButton;
        this.iconTopic = imageView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.topSideList = listView;
        this.topSideTitle = textView;
        this.topAppBar = appBarLayout;
    }
}
