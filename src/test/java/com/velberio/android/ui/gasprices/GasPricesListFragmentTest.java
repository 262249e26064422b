package com.velberio.android.ui.gasprices;

import static com.velberio.android.AppTestSupport.showFragment;
import static com.velberio.android.AppTestSupport.startServer;
import static com.velberio.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velberio.android.R;
import com.google.analytics.tracking.android.EasyTracker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GasPricesListFragmentTest {
    @Rule
    public TemporaryFolder mFeedDir = new TemporaryFolder();

    @Test
    public void listsTheStationsAndShowsTheErrorWhenTheHostIsGone() throws Exception {
        Files.write(new File(mFeedDir.getRoot(), "gas.xml").toPath(), ("<?xml version=\"1.0\"?><prices>"
                + "<item><station>North Fuel</station><price>4.10</price><location>1 Hill Road</location></item>"
                + "<item><station>Bay Gas</station><price>3.95</price><location>8 Bay Street</location></item>"
                + "</prices>").getBytes(StandardCharsets.UTF_8));
        StandInServer server = startServer(mFeedDir.getRoot());

        final FragmentActivity activity = showFragment(
                GasPricesListFragment.newInstance("http://feeds.example/gas", "News", "Gas Prices", true));
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        waitFor(() -> list.getCount() == 2);
        // Position 1 holds Bay Gas, the second item in the file, so the rows keep the file's order
        // and aren't sorted lowest price first.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Bay Gas", text(row, R.id.station));
        assertEquals("3.95", text(row, R.id.price));
        assertEquals("8 Bay Street", text(row, R.id.location));
        // getSentHits exists only in the analytics stub, which keeps every hit. The last hit must
        // carry /itemList/ followed by the title Gas Prices under &cd.
        List<Map<String, String>> hits = EasyTracker.getInstance(activity).getSentHits();
        assertEquals("/itemList/Gas Prices", hits.get(hits.size() - 1).get("&cd"));

        server.stop();
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        // Exactly one toast is expected, because the first load showed none.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(activity.getString(R.string.feed_timeout_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
