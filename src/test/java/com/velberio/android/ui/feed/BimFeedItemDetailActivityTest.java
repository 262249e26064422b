/*
 * Opens MainActivity with the StandInServerRule in place, waits for the first list to fill, taps
 * the row at position 1 and checks that the started intent names BimFeedItemDetailActivity. That
 * same intent then builds the detail activity. The test checks the detail's title, date, body and
 * ad WebView, and the ad must carry the text made for the News category.
 */
package com.velberio.android.ui.feed;

import static com.velberio.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velberio.android.AppTestSupport.StandInServerRule;
import com.velberio.android.MainActivity;
import com.velberio.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BimFeedItemDetailActivityTest {
    @Rule
    public final StandInServerRule mServer = new StandInServerRule();

    @Test
    public void tappingARowShowsTheItemWithAnAdOfItsCategory() throws Exception {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) mainActivity.findViewById(android.R.id.list);
        waitFor(() -> list.getCount() > 0);

        // Position 1 is the second row, and the body text "Story 2" shows that the intent carries
        // that row's item.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent intent = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(BimFeedItemDetailActivity.class.getName(), intent.getComponent().getClassName());

        BimFeedItemDetailActivity detail = Robolectric.buildActivity(BimFeedItemDetailActivity.class, intent)
                .setup().get();
        assertEquals("Council approves new bus routes", text(detail, R.id.txtTitle));
        assertEquals("Sun, 13 Dec 2026 08:14:00 GMT", text(detail, R.id.txtDate));
        // The body is trimmed before the comparison, so whitespace before or after the shown text
        // doesn't matter.
        assertEquals("Council approves new bus routes.\n\nStory 2 of the news section.",
                text(detail, R.id.txtBody).trim());

        final WebView adWebView = (WebView) detail.findViewById(R.id.adWebView);
        // The ad arrives as data passed to loadDataWithBaseURL, which Robolectric's shadow
        // records; null means nothing has been loaded yet.
        waitFor(() -> shadowOf(adWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(adWebView).getLastLoadDataWithBaseURL().data.contains("Ad for News readers"));
    }

    private static String text(BimFeedItemDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
