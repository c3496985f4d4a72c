package app.bottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.physics.Model.DataConstant;
import com.alpha.physics.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet listing the physical constants of DataConstant: name, symbol and value, with their
 * superscripts (@...#@) and subscripts ($...#$) shown as such.
 */
public final class DataBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_bottom_sheet, container, false);
        LinearLayout list = view.findViewById(R.id.dataList);
        for (DataConstant constant : DataConstant.getConstants()) {
            View row = inflater.inflate(R.layout.list_item_data, list, false);
            ((TextView) row.findViewById(R.id.dataName)).setText(constant.getName());
            ((TextView) row.findViewById(R.id.dataSymbol)).setText(format(constant.getVariable()));
            ((TextView) row.findViewById(R.id.dataValue)).setText(format(constant.getValue()));
            list.addView(row);
        }
        return view;
    }

    private static CharSequence format(String text) {
        return Html.fromHtml(text.replace("#@", "</sup>").replace("#$", "</sub>")
                .replace("@", "<sup>").replace("$", "<sub>"));
    }
}
