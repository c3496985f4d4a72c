/*
 * Shows a dialog describing one chapter: its heading, a caller-supplied description, a background
 * color and the chapter's icon, with an open button wired to an ActionClickListener.
 * onCreateDialog reads position, description and color directly, so they must be set before the
 * dialog is created. Hilt support is built in by hand. The first onAttach wraps the context,
 * lazily builds the fragment component manager and injects the analytics tracker once, while
 * getContext and the layout inflater hand out the wrapped context.
 */
package app.topics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import com.alpha.physics.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;

import di.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.calculator.ui.ActionClickListener;

public final class TopicDescriptionDialog extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Indexes both the chapter list and TopicsAdapter.topicIcons. A value of 25 or more overruns
     * the icon array and throws when the dialog is built.
     */
    public int position;
    public String description;
    /**
     * Passed to Color.parseColor, which throws IllegalArgumentException for a string it cannot
     * parse.
     */
    public String color;

    public AnalyticsTracker analyticsHelper;

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so the tracker is fetched only on the first of the onAttach callbacks that
     * run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Field injection of the analytics helper from the fragment component
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (TopicDescriptionDialogInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the component's context wrapper, so they can reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null test inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater configInflater = requireActivity().getLayoutInflater();
        View configView = configInflater.inflate(R.layout.dailod_topics_descrption, null);

        RelativeLayout topicDialogLayout = configView.findViewById(R.id.DailogTopicLayout);
        TextView headingView = configView.findViewById(R.id.DailogTopTextView);
        TextView descView = configView.findViewById(R.id.DailogTopDesc);
        ImageView iconView = configView.findViewById(R.id.imageView);
        Button openTopicButton = configView.findViewById(R.id.open_button);

        Topics chapters = new Topics();
        Chapter chapter = chapters.getChapter(position);

        String heading = getResources().getString(chapter.chapterHeadingId);
        headingView.setText(heading);
        descView.setText(description);

        int colorId = Color.parseColor(color);
        topicDialogLayout.setBackgroundColor(colorId);
        iconView.setImageResource(TopicsAdapter.topicIcons[position]);

        // The open button receives the resolved heading rather than the position, and action code
        // 2 selects its behaviour.
        openTopicButton.setOnClickListener(new ActionClickListener(this, 2, heading));

        AlertDialog.Builder configDialog = new AlertDialog.Builder(getActivity());
        configDialog.setView(configView);
        return configDialog.create();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached the base context is null. Unless the fix flag is
        // disabled, this returns null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so a mismatch fails here at once.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Field injection of the analytics helper from the fragment component
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (TopicDescriptionDialogInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

}
