package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.alpha.physics.R;

import java.util.function.BiFunction;

/**
 * The layout-to-binding table that the data binding compiler would generate: DataBindingUtil asks
 * it for the binding of each inflated layout. One line per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<BiFunction<Object, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.activity_main, app.binding.MainDrawerBinding::new);
        BINDINGS.put(R.layout.nav_header_main, app.binding.ConstraintTitleBindingImpl::new);
        BINDINGS.put(R.layout.fragment_home, (component, view) -> new app.binding.HomeScreenBinding(view));
        BINDINGS.put(R.layout.fragment_definition, (component, view) -> new app.binding.FastScrollLayoutBinding(view));
        BINDINGS.put(R.layout.activity_definition_view, (component, view) -> new app.binding.DefinitionBinding(view));
        BINDINGS.put(R.layout.fragment_scientist, (component, view) -> new app.binding.ScientistListBinding(view));
        BINDINGS.put(R.layout.activity_scientist_view, (component, view) -> new app.binding.ToolbarBinding(view));
        BINDINGS.put(R.layout.fragment_calculator, (component, view) -> new app.binding.ViewPagerLayoutBinding(view));
        BINDINGS.put(R.layout.fragment_cal_topics, (component, view) -> new app.binding.CalculatorCardBinding(view));
        BINDINGS.put(R.layout.activity_equations, (component, view) -> new app.binding.EquationsBinding(view));
        BINDINGS.put(R.layout.activity_calculator_view, (component, view) -> new app.binding.CalculatorScreenBinding(view));
        BINDINGS.put(R.layout.fragment_topics, app.binding.RecyclerBinding::new);
        BINDINGS.put(R.layout.activity_topics_view, (component, view) -> new app.binding.TopicsDrawerBinding(view));
        BINDINGS.put(R.layout.content_topics_view, app.binding.TopicCardBindingImpl::new);
        BINDINGS.put(R.layout.fragment_search, (component, view) -> new app.binding.SearchBinding(view));
        BINDINGS.put(R.layout.layout_search, (component, view) -> new app.binding.SearchResultsBinding(view));
        BINDINGS.put(R.layout.layout_search_empty, (component, view) -> new app.binding.EmptySearchBinding(view));
        BINDINGS.put(R.layout.layout_search_recent, (component, view) -> new app.binding.RecentListBinding(view));
        BINDINGS.put(R.layout.activity_settings, (component, view) -> new app.binding.SettingsBindingImpl(view));
        BINDINGS.put(R.layout.activity_about, (component, view) -> new app.binding.AboutScreenBinding(view));
        BINDINGS.put(R.layout.activity_pro_version, (component, view) -> new app.binding.ProVersionBinding(view));
        BINDINGS.put(R.layout.activity_remove_ads, app.binding.ActivityRemoveAdsBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<Object, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
