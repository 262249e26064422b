/*
 * Tests BIMFeedListFragment against a StandInServer that answers from feed files written into a
 * temporary folder. Each test writes <section>.xml, shows the fragment through showFragment and
 * reads the ListView's rows back through its adapter. The tests cover the page size sent as a size
 * parameter, category headers and the trailing more row, paging by 20, reloading by pull and by
 * the refresh menu item, failed loads and the empty header. The server is started before each test
 * and stopped after it, and it rereads the file on every request, so rewriting a file mid-test
 * changes what the next load gets.
 */
package com.velberio.android.ui.feed;

import static com.velberio.android.AppTestSupport.showFragment;
import static com.velberio.android.AppTestSupport.startServer;
import static com.velberio.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.velberio.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BIMFeedListFragmentTest {
    @Rule
    public TemporaryFolder mFeedDir = new TemporaryFolder();

    private StandInServer mServer;
    private FragmentActivity mActivity;
    private BIMFeedListFragment mFragment;
    private ListView mListView;

    @Before
    public void setUp() throws Exception {
        mServer = startServer(mFeedDir.getRoot());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void showsRowsWithCategoryHeadersAndMoreLast() throws Exception {
        // Blank lines before the XML declaration: the parser must start at the first '<'.
        Files.write(new File(mFeedDir.getRoot(), "local.xml").toPath(), ("\n\n" + feed(
                item("A", "First", "http://feeds.example/images/a.png"),
                item("A", "Second", null),
                item("B", "Third", null))).getBytes(StandardCharsets.UTF_8));

        // The fragment is made with a page size of 20, and the request checked below shows that
        // size appended as size=20 after the URL's own lang query.
        show("http://feeds.example/local?lang=en");

        assertTrue(mServer.getRequests().contains("http://feeds.example/local?lang=en&size=20"));
        // The three items plus the more row give 4 rows.
        assertEquals(4, mListView.getCount());
        assertRow(0, "A", "First");
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.thumbnailImageView).getVisibility());
        // This row has the same category as the row above, so its header is hidden and assertRow
        // compares null.
        assertRow(1, null, "Second");
        // This item has no image element, so its thumbnail is INVISIBLE rather than GONE and keeps
        // its space in the row.
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.thumbnailImageView).getVisibility());
        assertRow(2, "B", "Third");
        // The last row is the more row, and its ViewSwitcher must be showing moreTextView.
        ViewSwitcher more = (ViewSwitcher) row(3).findViewById(R.id.listRowViewSwitcher);
        assertEquals(R.id.moreTextView, more.getCurrentView().getId());
    }

    @Test
    public void moreAsksForTheNextPage() throws Exception {
        writeItems("news", 45);
        show("http://feeds.example/news");
        // The server cuts the 45 items down to the first 20, so 20 rows plus the more row give 21.
        assertEquals(21, mListView.getCount());

        // Clicking the more row at position 20 asks for size=40, which gives 40 rows plus the more
        // row, 41 in all.
        clickRow(20);
        waitFor(() -> mListView.getCount() == 41);
        assertTrue(mServer.getRequests().contains("http://feeds.example/news?size=40"));

        // The next more click asks for size=60, but the file holds only 45 items, so 45 rows plus
        // the last row give 46.
        clickRow(40);
        waitFor(() -> mListView.getCount() == 46);
        assertTrue(mServer.getRequests().contains("http://feeds.example/news?size=60"));
    }

    @Test
    public void pullingDownAndTheRefreshItemReload() throws Exception {
        writeItems("news", 1);
        show("http://feeds.example/news");
        assertEquals(2, mListView.getCount());

        writeItems("news", 2);
        // After the pull the file holds 2 items, so 2 rows plus the more row give 3.
        pullDown();
        waitFor(() -> mListView.getCount() == 3);

        writeItems("news", 3);
        assertNotNull(shadowOf(mActivity).getOptionsMenu().findItem(R.id.menu_refresh));
        shadowOf(mActivity).clickMenuItem(R.id.menu_refresh);
        waitFor(() -> mListView.getCount() == 4);
        // There is one request per load: the first show, the pull and the refresh.
        assertEquals(3, mServer.getRequests().size());
    }

    @Test
    public void failedLoadsShowTheErrorAndKeepTheRows() throws Exception {
        writeItems("news", 2);
        show("http://feeds.example/news");

        // The item element is never closed, so parsing this reply fails.
        Files.write(new File(mFeedDir.getRoot(), "news.xml").toPath(),
                "<rss><channel><item></channel>".getBytes(StandardCharsets.UTF_8));
        refreshAndWaitForToast();
        // The two earlier items and the more row are kept after the failed load.
        assertEquals(3, mListView.getCount());
        assertEquals("Item 1", text(row(0), R.id.listItemTitleTextView));

        // the host stops answering
        mServer.stop();
        // With the server gone, the same feed_timeout_error toast appears, so a bad reply and no
        // reply show the same message.
        refreshAndWaitForToast();
        assertEquals(3, mListView.getCount());
    }

    @Test
    public void anEmptyFeedShowsTheEmptyHeaderUntilItemsComeBack() throws Exception {
        writeItems("news", 0);
        show("http://feeds.example/news");
        // With no items the list's only entry is the one header view, with no more row, and the
        // adapter reports that entry as disabled.
        assertEquals(1, mListView.getHeaderViewsCount());
        assertEquals(1, mListView.getCount());
        assertFalse(mListView.getAdapter().isEnabled(0));

        writeItems("news", 1);
        shadowOf(mActivity).clickMenuItem(R.id.menu_refresh);
        // Once an item loads, the header goes, leaving the item and the more row.
        waitFor(() -> mListView.getHeaderViewsCount() == 0);
        assertEquals(2, mListView.getCount());
    }

    /**
     * Shows the fragment as MainActivity makes it, and waits for its first load.
     */
    private void show(String baseUrl) throws Exception {
        // The 20 is the page size, which the size=20 request above bears out.
        mFragment = BIMFeedListFragment.newInstance(20, baseUrl, "Test", "News", true);
        mActivity = showFragment(mFragment);
        mListView = mFragment.getListView();
        waitFor(() -> mListView.isShown());
    }

    private void pullDown() {
        // The touches are sent straight to the fragment's root view.
        View swipeRefreshLayout = mFragment.getView();
        long now = SystemClock.uptimeMillis();
        // The down at y=50, the move to y=400 and the up there make a 350-pixel downward drag over
        // 200 ms.
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    private void refreshAndWaitForToast() throws Exception {
        // Toasts are counted before the click, so only a toast from this refresh ends the wait,
        // not one left from an earlier load.
        final int toasts = ShadowToast.shownToastCount();
        shadowOf(mActivity).clickMenuItem(R.id.menu_refresh);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(mActivity.getString(R.string.feed_timeout_error), ShadowToast.getTextOfLatestToast());
    }

    private void clickRow(int position) {
        // The position is passed as the item id as well.
        mListView.performItemClick(row(position), position, position);
    }

    private View row(int position) {
        // A fresh view is built with no recycled view, so it shows the adapter's current data
        // whether or not the row is on screen.
        return mListView.getAdapter().getView(position, null, mListView);
    }

    private void assertRow(int position, String header, String title) {
        View row = row(position);
        // A hidden header reads as null, so a caller asserts that a row has no header by passing
        // null.
        assertEquals(header, row.findViewById(R.id.headerTextView).getVisibility() == View.VISIBLE
                ? text(row, R.id.headerTextView) : null);
        assertEquals(title, text(row, R.id.listItemTitleTextView));
        // Every item made by item() carries this pubDate, and the row must show it unchanged.
        assertEquals("Mon, 14 Dec 2026", text(row, R.id.dateTextView));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void writeItems(String section, int count) throws Exception {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            // All the items share the category Local, so the category never changes after the
            // first row.
            items[i] = item("Local", "Item " + (i + 1), null);
        }
        Files.write(new File(mFeedDir.getRoot(), section + ".xml").toPath(),
                feed(items).getBytes(StandardCharsets.UTF_8));
    }

    private static String item(String category, String title, String image) {
        return "<item><category>" + category + "</category><title>" + title
                + "</title><pubDate>Mon, 14 Dec 2026</pubDate>"
                + (image == null ? "" : "<image>" + image + "</image>") + "</item>";
    }

    private static String feed(String... items) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss><channel>" + String.join("\n", items)
                + "</channel></rss>";
    }
}
