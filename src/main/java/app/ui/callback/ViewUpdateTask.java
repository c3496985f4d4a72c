/*
 * Runnable that, when run, calls ViewUpdater.update on one of the owner's two targets together
 * with the stored pair of views.
 */
package app.ui.callback;

import android.view.View;

public final class ViewUpdateTask implements Runnable{

    public final ViewUpdater owner;
    public final View view;
    public final View otherView;
    public final int mode;

    public ViewUpdateTask(ViewUpdater owner, View view, View otherView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
        this.otherView = otherView;
    }

    @Override
    public final void run() {
        // Mode 0 selects primaryTarget; any other value selects secondaryTarget.
        switch (mode) {
            case 0 -> ViewUpdater.update(owner.primaryTarget, view, otherView);
            default -> ViewUpdater.update(owner.secondaryTarget, view, otherView);
        }
    }
}
