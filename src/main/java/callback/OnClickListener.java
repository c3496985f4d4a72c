package callback;

import android.view.View;

/** A binding's click listener for one view: hands the click to the binding with the view's id. */
public final class OnClickListener implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public OnClickListener(ClickHandler listener, int sourceId, int unused) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(sourceId);
    }
}
