package app.calculator.ui;

import android.content.DialogInterface;

import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.settings.SettingsActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                int i4 = SearchFragment.STABLE;
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
