/*
 * Abstract binding for the topic content card. It exposes the title and intro texts, body layout,
 * divider, scroll container and material card as final fields set once by the constructor.
 * TopicsDrawerBinding holds an instance as its included content and drives its invalidation and
 * rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class TopicCardBinding extends ViewDataBinding {
    public final LinearLayout bodyLayout;
    public final View divider;
    public final TextView introText;
    public final NestedScrollView scrollBody;
    public final TextView titleText;
    public final com.google.android.material.card.MaterialCardView wikiCard;

    public TopicCardBinding(Object dataBindingComponent, View root, TextView titleText, LinearLayout bodyLayout, com.google.android.material.card.MaterialCardView wikiCard, View divider, NestedScrollView scrollBody, TextView introText) {
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.wikiCard = wikiCard;
        this.divider = divider;
        this.scrollBody = scrollBody;
        this.introText = introText;
    }
}
