/*
 * Runs the whole app once in Robolectric against StandInServer and prints what it shows: the
 * action bar title, each tab's text and the four text views of every row in the first list, then
 * draws the window into a PNG. It waits for the list to fill before reading anything, because the
 * feed arrives through background work posted to the main looper.
 */
package com.velberio.android;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * Starts the app: mvn -q test -Dtest=Launch. The stand-in server answers for the feed and ad
 * servers; MainActivity runs in Robolectric, and a screenshot goes to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launch {

    /**
     * Asserts nothing; a problem shows only as an exception or as waitFor's timeout.
     */
    @Test
    public void launch() throws Exception {
        StandInServer server = AppTestSupport.startServer();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // android.R.id.list is the id ListFragment gives its ListView; findViewById returns the
        // first match in the tree, the list of the shown page.
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        AppTestSupport.waitFor(() -> list.getCount() > 0);

        ActionBar actionBar = activity.getActionBar();
        System.out.println("Action bar title: " + actionBar.getTitle());
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + actionBar.getTabAt(i).getText());
        }
        System.out.println("Rows of the shown list:");
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so rows
            // below the screen print too.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + text(row, R.id.headerTextView) + " | " + text(row, R.id.listItemTitleTextView)
                    + " | " + text(row, R.id.dateTextView) + " | " + text(row, R.id.moreTextView));
        }

        View window = activity.getWindow().getDecorView();
        // Sized by the decor view's layout, which the qualifiers fix at 360 by 640 dp at mdpi,
        // where one dp is one pixel.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes draw render real pixels into the bitmap.
        window.draw(new Canvas(bitmap));
        File screenshot = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + screenshot.getAbsolutePath());
        server.stop();
    }

    private static String text(View row, int id) {
        TextView textView = (TextView) row.findViewById(id);
        // Hidden views print as empty, so each row shows only the text its row kind uses.
        return textView.getVisibility() == View.VISIBLE ? textView.getText().toString() : "";
    }
}
