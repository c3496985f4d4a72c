/*
 * On each scroll of the topics screen, toggles the collapsing toolbar title and the floating
 * button depending on whether the header text view is still on screen. It reads the activity's
 * binding on every call without a null check, so it must be registered only after the binding is
 * set.
 */
package app.topics;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alpha.physics.ui.topic.TopicsViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TopicsViewActivity activity;

    public TopicsScrollListener(TopicsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        TopicsViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        View headerView = activity.binding.topicsContent.titleText;
        Rect rect = new Rect();
        TopicsViewActivity activity1 = this.activity;
        activity1.binding.topicsContent.scrollBody.getHitRect(rect);
        Intrinsics.checkNotNull(headerView);
        // Hide the toolbar title while the header is still visible
        if (headerView.getLocalVisibleRect(rect)) {
            this.activity.binding.collapsingToolbar.setTitle("");
            this.activity.binding.fab.hide();
            return;
        }
        // Once the header has scrolled out of view, the chapter title takes its place and the
        // button appears.
        this.activity.binding.collapsingToolbar.setTitle(this.activity.chapterTitle);
        this.activity.binding.fab.show();
    }
}
