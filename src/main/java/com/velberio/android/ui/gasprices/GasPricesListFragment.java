/*
 * Downloads the gas prices XML in a loader, turns each item element into a map keyed by station,
 * price and location, and shows the maps through a SimpleAdapter that binds those keys to the row
 * views. The adapter is built once in onCreate over mGasPriceList, and onLoadFinished replaces
 * that list's contents in place and notifies the adapter, so the adapter is never replaced. The
 * loader starts in onViewCreated and the refresh item restarts it; every resume sends a screen
 * view to analytics under the tracking category.
 */
package com.velberio.android.ui.gasprices;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.velberio.android.R;
import com.velberio.android.Utils.StringUtils;
import com.velberio.android.loader.AbstractAsyncTaskLoader;
import com.velberio.android.loader.WrappedLoaderCallbacks;
import com.velberio.android.loader.WrappedLoaderResult;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the station, price and location of each item of the gas prices XML at the given URL.
 */
public class GasPricesListFragment extends ListFragment implements
        WrappedLoaderCallbacks<List<Map<String, String>>> {

    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_TRACKING_CATEGORY = "ARG_TRACKING_CATEGORY";
    private static final String ARG_HAS_MENU_ITEMS = "ARG_HAS_MENU_ITEMS";

    // Each item's child elements shown in a row, and the row's views that show them.
    private static final String[] ITEM_FIELDS = {"station", "price", "location"};
    /**
     * Must line up index by index with ITEM_FIELDS: the adapter shows ITEM_FIELDS[i] in
     * ROW_VIEW_IDS[i].
     */
    private static final int[] ROW_VIEW_IDS = {R.id.station, R.id.price, R.id.location};

    /**
     * initLoader and restartLoader must use this same id to reach the same loader in this
     * fragment's LoaderManager.
     */
    private final static int LOADER_ID = 102;

    /**
     * Final because the adapter holds this exact list; assigning a new list instead of refilling
     * it would leave the adapter showing the old one.
     */
    private final List<Map<String, String>> mGasPriceList = new ArrayList<Map<String, String>>();
    private SimpleAdapter mAdapter;

    /**
     * The ad category belongs to the host's banner ad, which this list does not show.
     */
    public static GasPricesListFragment newInstance(String url, String adCategory,
            String trackingCategory, boolean hasMenuItems) {
        GasPricesListFragment fragment = new GasPricesListFragment();

        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TRACKING_CATEGORY, trackingCategory);
        args.putBoolean(ARG_HAS_MENU_ITEMS, hasMenuItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(getArguments().getBoolean(ARG_HAS_MENU_ITEMS));

        mAdapter = new SimpleAdapter(getActivity(), mGasPriceList, R.layout.gas_price_list_row,
                ITEM_FIELDS, ROW_VIEW_IDS);
        setListAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLoader reuses an existing loader with this id, so after a configuration change its
        // cached result is delivered again without a new download.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // &cd is the screen name field; a tracking category of "Local News" gives "/itemList/Local
        // News", the form MainActivityTest looks for.
        easyTracker.set("&cd", "/itemList/" + getArguments().getString(ARG_TRACKING_CATEGORY));
        easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_bim_gas_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // restartLoader drops the old loader and its cached result and builds a new one
            // through onCreateLoader, so the feed is fetched again.
            getLoaderManager().restartLoader(LOADER_ID, null, this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<WrappedLoaderResult<List<Map<String, String>>>> onCreateLoader(int loaderId, Bundle bundle) {
        // Read here on the main thread and captured, so load never reads the fragment from the
        // background thread.
        final String url = getArguments().getString(ARG_URL);

        return new AbstractAsyncTaskLoader<List<Map<String, String>>>(getActivity()) {
            @Override
            public List<Map<String, String>> load() throws Exception {
                return getGasPriceList(url);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<WrappedLoaderResult<List<Map<String, String>>>> loader,
            WrappedLoaderResult<List<Map<String, String>>> wrappedData) {
        // After a failure the previous rows stay under the toast.
        if (wrappedData.hasException()) {
            // Connection errors, timeouts and parse errors all show this same message.
            Toast.makeText(getActivity(), getString(R.string.feed_timeout_error), Toast.LENGTH_SHORT).show();
        } else {
            mGasPriceList.clear();
            // getGasPriceList always returns a list, possibly empty, so a successful result is
            // never null here.
            mGasPriceList.addAll(wrappedData.getWrappedData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<WrappedLoaderResult<List<Map<String, String>>>> loader) {
        // nothing to do here.
    }

    /**
     * Static, so it holds no reference to the fragment while it runs on the loader thread.
     */
    private static List<Map<String, String>> getGasPriceList(String url) throws Exception {
        List<Map<String, String>> resultList = new ArrayList<Map<String, String>>();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Five seconds to connect and fifteen per read; going over either throws
            // SocketTimeoutException, which the loader wraps as a failed result.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            // BufferedInputStream supports the mark and reset that findBeginningXml needs.
            BufferedInputStream bIS = new BufferedInputStream(connection.getInputStream());
            StringUtils.findBeginningXml(bIS);
            // getElementsByTagName searches all descendants in document order, so item elements at
            // any depth count.
            NodeList nodeList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(bIS)
                    .getDocumentElement().getElementsByTagName("item");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Element itemElement = (Element) nodeList.item(i);
                Map<String, String> row = new HashMap<String, String>();
                for (String field : ITEM_FIELDS) {
                    // Also a descendant search; only the first match is used, and a missing field
                    // becomes "" so every row has all three keys, e.g. an item with station A and
                    // price 3.10 but no location gives {station=A, price=3.10, location=""}.
                    NodeList fieldNodes = itemElement.getElementsByTagName(field);
                    row.put(field, fieldNodes.getLength() > 0 ? fieldNodes.item(0).getTextContent() : "");
                }
                resultList.add(row);
            }
        } finally {
            // Runs on success and on any exception, so the connection is always released while the
            // exception still reaches loadInBackground.
            connection.disconnect();
        }
        return resultList;
    }
}
