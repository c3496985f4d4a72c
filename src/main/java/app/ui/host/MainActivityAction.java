/*
 * Single-argument callback bound to the main activity whose behaviour is fixed by the variant. One
 * branch treats the argument as a back-press callback and closes the start-side drawer. The other
 * treats it as a string resource id and writes the looked-up text into the navigation header
 * title. Both return Unit, read the activity's bindings at call time, and throw
 * UninitializedPropertyAccessException when the binding they need is still unset.
 */
package app.ui.host;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.alpha.physics.ui.MainActivity;

import app.binding.ConstraintTitleBinding;
import app.binding.MainDrawerBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda implements Function1 {
    // 0: back-press handler that closes the drawer; otherwise: sets the nav header title.
    public final int variant;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                // The callback is only null-checked and not otherwise used; closing the drawer is
                // the whole effect.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                MainDrawerBaseBinding mainDrawerBaseBinding = this.activity.binding;
                if (mainDrawerBaseBinding != null) {
                    mainDrawerBaseBinding.drawer.closeDrawer(GravityCompat.START);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                Integer integer = (Integer) obj;
                ConstraintTitleBinding constraintTitleBinding = this.activity.navHeaderBinding;
                if (constraintTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navHeaderBinding");
                    throw null;
                }
                // A null id fails this check before getString is called. The id must name a string
                // resource of the activity, or getString throws.
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                String string = this.activity.getString(integer.intValue());
                constraintTitleBinding.titleText.setText(string);
                return unit;
            }
        }
    }
}
