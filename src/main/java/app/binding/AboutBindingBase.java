/*
 * Base for the About screen binding: holds the app name and version text views, fixed at
 * construction, plus a view model field that callers assign later.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.ui.about.AboutViewModel;

public abstract class AboutBindingBase extends ViewDataBinding
{
    public final TextView appNameText;
    public AboutViewModel viewModel;
    public final TextView versionText;
    
    public AboutBindingBase(final Object o, final View view, final TextView appNameText, final TextView versionText) {
        super(o, view, 0);
        this.appNameText = appNameText;
        this.versionText = versionText;
    }
}
