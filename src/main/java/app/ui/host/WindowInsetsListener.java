/*
 * Insets listener for the main activity that takes the top system-bar inset and hands it to the
 * navigation header binding, returning the insets unchanged to the caller.
 */
package app.ui.host;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.alpha.physics.ui.MainActivity;

import app.binding.ConstraintTitleBinding;
import app.binding.ConstraintTitleBindingImpl;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public WindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // API 30 and newer read the system-bar inset type; older releases fall back to
        // getSystemWindowInsetTop, which that Type API replaced.
        int top = Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).top
                : windowInsets.getSystemWindowInsetTop();
        // The header binding must be set before insets arrive, and it must be the generated
        // ConstraintTitleBindingImpl for the cast below to succeed.
        ConstraintTitleBinding constraintTitleBinding = mainActivity.navHeaderBinding;
        if (constraintTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navHeaderBinding");
            throw null;
        }
        // Store the top inset in the nav header binding and request a rebind.
        ((ConstraintTitleBindingImpl) constraintTitleBinding).setInsetTop(top);
        return windowInsets;
    }
}
