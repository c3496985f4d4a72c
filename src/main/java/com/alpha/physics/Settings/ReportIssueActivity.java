/*
 * Screen that lets the user pick an issue category from a single-choice grid, write a description,
 * and send both by email. onCreate fills the grid, sizes its height from one measured cell, and
 * checks the first entry. selectType keeps the type field in step with the checked cell. The
 * menu's send action joins the type, text, app version and device details into one message body
 * and offers it to email apps through a chooser.
 */
package com.alpha.physics.Settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.physics.R;

import java.util.ArrayList;

public class ReportIssueActivity extends AppCompatActivity {

    public String type;
    public GridView typeGrid;
    public EditText contentInput;

    public ArrayList<String> types = new ArrayList<>();
    public ArrayAdapter<String> typeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);

        typeGrid = (GridView) findViewById(R.id.report_type);
        contentInput = (EditText) findViewById(R.id.report_content);

        types.add("Feature");
        types.add("Interface");
        types.add("Bug");
        types.add("Other");

        typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, types);
        typeGrid.setAdapter(typeAdapter);

        // Size the grid to fit all rows (two items per row)
        GridView gridView = typeGrid;
        ListAdapter gridViewAdapter = gridView.getAdapter();
        if (gridViewAdapter != null) {
            int totalHeight;
            int itemCount = gridViewAdapter.getCount();
            // Only the first cell is measured, and every cell is taken to share its height.
            // getView(0) needs at least one item, which the four labels above supply. measure(0,
            // 0) passes unspecified specs, so the view reports its natural height.
            View listItem = gridViewAdapter.getView(0, null, gridView);
            listItem.measure(0, 0);
            totalHeight = listItem.getMeasuredHeight();

            float x;

            // Integer division runs before the float conversion. For the four items here, 4 / 2 +
            // 1 = 3, so the height becomes three cell heights. Two items or fewer keep a single
            // cell height.
            if (itemCount > 2) {
                x = itemCount / 2 + 1;

                totalHeight *= x;
            }

            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = totalHeight;
            gridView.setLayoutParams(params);
        }

        typeGrid.setItemChecked(0, true);
        typeGrid.setFocusable(false);
        selectType(0);

        // Reads the grid's checked position rather than the clicked position argument, so type
        // follows whatever the choice mode recorded.
        typeGrid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                selectType(typeGrid.getCheckedItemPosition());
        });
    }

    /**
     * Maps a grid position to its label in the same order as types. Any other position, such as -1
     * when nothing is checked, leaves type unchanged.
     */
    public final void selectType(int pos) {
        switch (pos) {
            case 0:
                type = "Feature";
                break;
            case 1:
                type = "Interface";
                break;
            case 2:
                type = "Bug";
                break;
            case 3:
                type = "Other";
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_report, menu);
        Drawable send = menu.findItem(R.id.send).getIcon();
        send.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.send) {
            final String FeedbackEmail = "contact@mail.example";

            String type = this.type;
            String content = contentInput.getText().toString();

            PackageInfo pInfo;
            String version = null;
            String message = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                version = pInfo.versionName;
                // Example layout: the version line, then brand and model joined with no space, the
                // OS release in brackets, the type line, a blank line, and the user's text.
                message = "App Version: " + version +
                        "\nDevice: " + Build.BRAND + Build.MODEL + " ("
                        + Build.VERSION.RELEASE + ")\nType: " + type + "\n\n         " + content;
            } catch (PackageManager.NameNotFoundException e) { }

            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, so the
            // recipient travels in EXTRA_EMAIL instead of the URI.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("mailto:")); // email app
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { FeedbackEmail });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Physics - Report an Issue");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.choose_email_client)));
        }

        return super.onOptionsItemSelected(item);
    }

}
