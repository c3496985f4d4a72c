/*
 * Wraps one TopicFragment so the topics adapter can hold a reference to it.
 */
package app.topics;

import com.alpha.physics.ui.topic.TopicFragment;

public final class TopicFragmentHolder {
    public final TopicFragment fragment;

    public TopicFragmentHolder(TopicFragment fragment) {
        this.fragment = fragment;
    }
}
