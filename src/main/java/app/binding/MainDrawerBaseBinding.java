/*
 * Base binding for the main screen frame that holds its drawer, navigation view, tab row and
 * toolbar as final fields. Subclasses supply these four views to the constructor, which registers
 * no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawer;

    public final NavigationView navigationView;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public MainDrawerBaseBinding(Object _bindingComponent, View _root, DrawerLayout drawer,
        NavigationView navigationView, TabLayout tabs, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

}
