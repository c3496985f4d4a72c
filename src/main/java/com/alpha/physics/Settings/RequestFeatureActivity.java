/*
 * Same flow as the issue report screen, with two categories: the user picks Feature or Content in
 * a single-choice grid, writes a request, and sends it by email. onCreate fills the grid and
 * checks its first cell, then sets type directly to match, without resizing the grid. The click
 * listener keeps type in step with the checked cell. The menu's send action builds the body from
 * type, text, app version and device details before opening a chooser.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.physics.R;

import java.util.ArrayList;

public class RequestFeatureActivity extends AppCompatActivity {

    public String type;
    public GridView typeGrid;
    public EditText contentInput;

    public ArrayList<String> types = new ArrayList<>();
    public ArrayAdapter<String> typeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_feature);

        typeGrid = (GridView) findViewById(R.id.request_type);
        contentInput = (EditText) findViewById(R.id.request_content);

        types.add("Feature");
        types.add("Content");

        typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, types);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setItemChecked(0, true);
        typeGrid.setFocusable(false);

        // Set by hand to match the cell checked at position 0, since no click has happened yet.
        type = "Feature";

        typeGrid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Uses the checked position instead of the position argument. Positions other than 0
            // or 1, such as -1 when nothing is checked, leave type as it was.
            int pos = typeGrid.getCheckedItemPosition();
            switch (pos) {
                case 0:
                    type = "Feature";
                    break;
                case 1:
                    type = "Content";
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_report, menu);
        Drawable send = menu.findItem(R.id.send).getIcon();
        // A white tint with SRC_ATOP keeps the icon's transparent areas. The same menu resource as
        // the issue screen supplies the send item.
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
                // Example body: the version line, then the device line with brand and model run
                // together and the OS release in brackets, the chosen type, a blank line, and the
                // user's text.
                message = "App Version: " + version +
                    "\nDevice: " + Build.BRAND + Build.MODEL + " ("
                        + Build.VERSION.RELEASE + ")\nType: " + type + "\n\n         " + content;
            } catch (PackageManager.NameNotFoundException e) { }

            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: URI restricts the chooser to email apps, while the recipient and
            // subject travel as extras.
            sendIntent.setData(Uri.parse("mailto:")); // email app
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { FeedbackEmail });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Physics - Request a Feature");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.choose_email_client)));
        }

        return super.onOptionsItemSelected(item);
    }

}
