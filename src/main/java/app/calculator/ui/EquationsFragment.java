/*
 * Shows one category's calculator topics. onViewCreated reads the category argument, which
 * CalculatorPagerAdapter sets to an enum name, and maps it to a header array, icon and gradient.
 * It then loads the icon through Glide and fills a mode 0 CategoryAdapter whose
 * EquationsDialogLauncher opens detail dialogs. Order matters: onAttach injects the analytics
 * tracker through the Hilt component, onCreateView stores the binding, and onViewCreated reads
 * both. Hilt support is written out here, with a lazily built component manager, a context wrapper
 * returned by getContext and used for inflation, and a flag that keeps injection to one run.
 */
package app.calculator.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;

import analytics.AnalyticsTracker;
import app.binding.CalculatorBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import di.FragmentComponentImpl;
import equations.EquationCategory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment displaying the calculator topics of a single
 * {@link EquationCategory}, read from the {@code "category"} argument.
 *
 * <p>This screen handles:</p>
 * <ul>
 *     <li>Equation category display</li>
 *     <li>Dynamic category image loading</li>
 *     <li>Recycler adapter initialization</li>
 *     <li>Equation detail dialog launching</li>
 * </ul>
 */
public final class EquationsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper returned by getContext and used by onGetLayoutInflater; built once by
     * initComponentManager.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper while the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Built lazily under componentManagerLock; volatile, so a thread that sees it non-null also
     * sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Injected in onAttach and read by EquationsDialogLauncher for dialog events; null until
     * attach.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * Set in onCreateView; every use in onViewCreated throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public CalculatorBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Indexed by category ordinal for the adapter tint and also read by EquationsDialogLauncher
     * for the dialog color.
     */
    public final String[] colors = new String[]{
            "#245CB5",
            "#6D21A3",
            "#BF2631",
            "#1A8141",
            "#EF8730"
    };

    @Override
    public final void onAttach(Context context) {
        // With an activity host, the base onAttach(Context) calls the onAttach(Activity) override
        // below, which already injects, so the flag check here finds injection done.
        super.onAttach(context);

        initComponentManager();

        if (!injected) {
            injected = true;

            // Pulls the tracker from the singleton component's provider after casting the
            // generated component to its concrete implementation.
            analyticsHelper =
                    ((FragmentComponentImpl) (EquationsFragmentInjector) generatedComponent())
                            .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CalculatorBinding inflated = (CalculatorBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_cal_topics, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the Hilt context wrapper, so inflated views see this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Reads the category argument and loads the category specific image, title,
     * background and topic list.
     *
     * @param view created fragment view
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        // Without arguments or a category key the view stays empty: no list, image or click
        // handler is set.
        if (args == null) return;
        if (!args.containsKey("category")) {
            return;
        }

        // A missing string becomes the text null through String.valueOf, so valueOf throws
        // IllegalArgumentException rather than NullPointerException; so does any name that is not
        // a constant.
        EquationCategory category =
                EquationCategory.valueOf(String.valueOf(args.getString("category")));

        String[] headers;
        int gradient, icon;

        // Each ordinal selects a header array, icon and gradient; for example ordinal 2 gives
        // WavesEquationHeader with the wave icon, and an unknown ordinal throws
        // NoWhenBranchMatchedException.
        switch (category.ordinal()) {
            case 1:
                headers = getResources().
                        getStringArray(R.array.ThermalEquationsHeader);
                Intrinsics.checkNotNullExpressionValue(headers, "resources.getStringArray\u2026y.ThermalEquationsHeader)");
                icon = R.drawable.therm;
                gradient = R.drawable.grad_therm;
                break;

            case 2:
                headers = getResources().
                        getStringArray(R.array.WavesEquationHeader);
                Intrinsics.checkNotNullExpressionValue(headers, "resources.getStringArray\u2026rray.WavesEquationHeader)");
                icon = R.drawable.wave;
                gradient = R.drawable.grad_wave;
                break;

            case 3:
                headers = getResources().
                        getStringArray(R.array.ElecticEquationsHeader);
                Intrinsics.checkNotNullExpressionValue(headers, "resources.getStringArray\u2026y.ElecticEquationsHeader)");
                icon = R.drawable.elec;
                gradient = R.drawable.grad_elec;
                break;

            case 4:
                headers = getResources().
                        getStringArray(R.array.ModernEquationsHeader);
                Intrinsics.checkNotNullExpressionValue(headers, "resources.getStringArray\u2026ay.ModernEquationsHeader)");
                icon = R.drawable.modern;
                gradient = R.drawable.grad_modrn;
                break;

            case 0:
                headers = getResources().
                        getStringArray(R.array.MechanicsEquationHeader);
                Intrinsics.checkNotNullExpressionValue(headers, "resources.getStringArray\u2026.MechanicsEquationHeader)");
                icon = R.drawable.mech;
                gradient = R.drawable.grad_mech;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        // Resolves the Glide request manager bound to this fragment.
        Context context = getContext();
        // getContext here is the override, so it is null only when detached, and Glide cannot
        // start a load then.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManagerRetriever retriever = Glide.get(context).getRequestManagerRetriever();
        retriever.getClass();
        if (getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        RequestManager requestManager;
        // Off the main thread the request is bound to the application context rather than this
        // fragment, so it does not follow the fragment's lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(getContext().getApplicationContext());
        } else {
            requestManager = retriever.get(this);
        }
        // centerInside scales the icon down to fit inside the image view without cropping.
        RequestBuilder request = requestManager.load(icon)
                .apply(new RequestOptions().centerInside());

        CalculatorBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(imageBinding.mechImage);

        CalculatorBinding headingBinding = this.binding;
        if (headingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The heading shows the category's display title rather than its enum name.
        headingBinding.headingText.setText(category.title);

        CalculatorBinding gradientBinding = this.binding;
        if (gradientBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View gradientView = gradientBinding.gradientView;
        Context backgroundContext = requireContext();
        // requireContext throws IllegalStateException if the fragment has been detached by now.
        gradientView.setBackground(ContextCompat.getDrawable(backgroundContext, gradient));

        // Uses the same ordinal index as the adapter's mode 1 colors, so ordinal 0 picks the first
        // string.
        String categoryColor = colors[category.ordinal()];
        Context adapterContext = requireContext();
        // Mode 0 adapter: the headers become rows tinted with categoryColor, and the launcher
        // carries this fragment and category for dialog clicks.
        final CategoryAdapter calculatorAdapter =
                new CategoryAdapter(headers,
                        categoryColor,
                        category,
                        adapterContext,
                        new EquationsDialogLauncher(
                                this,
                                category));

        CalculatorBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView calculatorList = listBinding.calculatorList;
        requireContext();
        calculatorList.setLayoutManager(new LinearLayoutManager(requireContext()));

        CalculatorBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scroll gestures on the list are not dispatched as nested scrolls to a parent.
        scrollBinding.calculatorList.setNestedScrollingEnabled(false);

        CalculatorBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.calculatorList.setAdapter(calculatorAdapter);

        CalculatorBinding cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardBinding.calcCardLayout.setOnClickListener(
                new ActionClickListener(this, 0, category));
    }

    /**
     * Creates the Hilt context wrapper on first use.
     */
    public final void initComponentManager() {
        // Runs once; later calls keep the first wrapper, so it stays tied to the first attached
        // context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the real base context; decides how getContext behaves while detached.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock after creation, and the second
        // check inside stops two threads from each building a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the Hilt context wrapper, or null while detached.
     */
    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        // Returns null while detached unless the fix flag is disabled, as Fragment.getContext
        // does; otherwise the wrapper is created on demand.
        if (super.getContext() == null && !contextFixDisabled) {
            wrapper = null;
        } else {
            initComponentManager();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper exists for a different activity; a first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The first attach injects here, and the flag stops onAttach(Context) from repeating it.
        if (!injected) {
            injected = true;
            analyticsHelper =
                    ((FragmentComponentImpl) (EquationsFragmentInjector) generatedComponent())
                            .singletonComponent.analyticsHelperProvider.get();
        }
    }
}
