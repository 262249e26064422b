/*
 * Shows a list of feed items that it downloads over HTTP as XML, and lets the user open an item or
 * load more. onCreate reads the arguments that newInstance stored and builds mFeedUrl with a size
 * parameter. A pull-to-refresh, the refresh menu item or a tap on the trailing "more" row restarts
 * the single loader, whose load() calls getBimFeedItemList with the current mFeedUrl. That method
 * parses each item into a BIMFeedItem, marks the first item of each category run as a header and
 * can append a "more" marker. onLoadFinished copies the result into the list the adapter shares,
 * or shows a toast if the load failed.
 */
package com.velberio.android.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.velberio.android.R;
import com.velberio.android.Utils.StringUtils;
import com.velberio.android.async.FeedParsingException;
import com.velberio.android.async.HostUnavailableException;
import com.velberio.android.async.InvalidUrlException;
import com.velberio.android.loader.AbstractAsyncTaskLoader;
import com.velberio.android.loader.WrappedLoaderCallbacks;
import com.velberio.android.loader.WrappedLoaderResult;
import com.velberio.android.model.BIMFeedItem;
import com.velberio.android.ui.custom.SwipeRefreshListFragment;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BIMFeedListFragment extends SwipeRefreshListFragment implements
		WrappedLoaderCallbacks<List<BIMFeedItem>>,
		SwipeRefreshLayout.OnRefreshListener {

	static final String TAG = BIMFeedListFragment.class.getSimpleName();

	private static final String ARG_ITEM_COUNT = "ARG_ITEM_COUNT";
	private static final String ARG_BASE_URL = "ARG_BASE_URL";
	private static final String ARG_TRACKING_CATEGORY = "ARG_TRACKING_CATEGORY";
	private static final String ARG_SHOW_MORE_ITEM = "ARG_SHOW_MORE_ITEM";
	private static final String ARG_AD_CATEGORY = "ARG_AD_CATEGORY";
	private final static String ARG_HAS_MENU_ITEMS = "ARG_HAS_MENU_ITEMS";

	/**
	 * Handed to BimFeedAdapter in onCreate; onLoadFinished replaces its contents in place, so the
	 * adapter shows new rows after notifyDataSetChanged.
	 */
	protected List<BIMFeedItem> mBimFeedItemList = new ArrayList<BIMFeedItem>();

	/**
	 * Page size sent as the size parameter; generateFeedUrl keeps adding to it.
	 */
	private int mNumberOfItems;
	/**
	 * Amount added to mNumberOfItems on each "more" tap; onCreate sets it to the initial page
	 * size.
	 */
	private int mMoreItems = 0;
	private String mBaseFeedUrl;
	/**
	 * Read by the loader when it loads, so it must be assigned before restartLoader is called.
	 */
	private String mFeedUrl;
	private String mTrackingCategory;
	private String mAdCategory;
	private boolean mShowMoreItem;

	private BimFeedAdapter mBimFeedAdapter;
	/**
	 * Non-selectable header that is shown only while the loaded list is empty.
	 */
	private View mHeaderView;

	/**
	 * The one loader ID that initLoader and every restartLoader call share, so a restart replaces
	 * the earlier load.
	 */
	private final static int LOADER_ID = 101;

	/**
	 * Sets showMoreItem to true, so the list ends with a "more" row whenever the feed has items.
	 */
	public static BIMFeedListFragment newInstance(int numberOfItems,
			String baseFeedUrl, String trackingCategory, String adCategory,
			boolean hasMenuItems) {

		return newInstance(numberOfItems, baseFeedUrl, trackingCategory,
				adCategory, true, hasMenuItems);
	}

	/**
	 * Stores every setting in the arguments Bundle, so onCreate can read them back when the
	 * framework recreates the fragment.
	 */
	public static BIMFeedListFragment newInstance(int numberOfItems,
			String baseFeedUrl, String trackingCategory, String adCategory,
			boolean showMoreItem, boolean hasMenuItems) {
		BIMFeedListFragment fragment = new BIMFeedListFragment();

		Bundle args = new Bundle();
		args.putInt(BIMFeedListFragment.ARG_ITEM_COUNT, numberOfItems);
		args.putString(BIMFeedListFragment.ARG_BASE_URL, baseFeedUrl);
		args.putString(BIMFeedListFragment.ARG_TRACKING_CATEGORY,
				trackingCategory);
		args.putBoolean(BIMFeedListFragment.ARG_SHOW_MORE_ITEM, showMoreItem);
		args.putString(BIMFeedListFragment.ARG_AD_CATEGORY, adCategory);
		args.putBoolean(BIMFeedListFragment.ARG_HAS_MENU_ITEMS, hasMenuItems);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {

			// Uses 30 items when the count is missing.
			mNumberOfItems = args.getInt(ARG_ITEM_COUNT, 30);
			mBaseFeedUrl = args.getString(ARG_BASE_URL);
			mTrackingCategory = args.getString(ARG_TRACKING_CATEGORY);
			mAdCategory = args.getString(ARG_AD_CATEGORY);
			mShowMoreItem = args.getBoolean(ARG_SHOW_MORE_ITEM);
			setHasOptionsMenu(args.getBoolean(ARG_HAS_MENU_ITEMS));

			// The initial count is also the step: a count of 30 requests 30 items, then 60 and 90
			// on later "more" taps.
			mMoreItems = mNumberOfItems;
			// An increase of zero means the first request asks for exactly the initial count.
			mFeedUrl = generateFeedUrl(0);
		}

		// The adapter keeps this same list object, so in-place changes to mBimFeedItemList are
		// what it displays.
		mBimFeedAdapter = new BimFeedAdapter(getActivity(), mBimFeedItemList);
		setListAdapter(mBimFeedAdapter);

		// Inflated once and kept, so onLoadFinished can add and remove the same view by reference.
		mHeaderView = getLayoutInflater(savedInstanceState).inflate(
				R.layout.listview_header_empty, null, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setOnRefreshListener(this);
		// If a loader with this ID already exists, initLoader reuses it and its last result
		// instead of starting a new fetch.
		getLoaderManager().initLoader(LOADER_ID, null, this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Sets the screen name for the app-view hit sent on each resume: "/itemList/" followed by
		// the tracking category.
		easyTracker.set("&cd", "/itemList/" + mTrackingCategory);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// The header view is present only while the list is empty and cannot be selected, so
		// position indexes mBimFeedItemList directly.
		BIMFeedItem anItem = mBimFeedItemList.get(position);

		// The "more" row does not fetch a separate page: it raises the requested size by
		// mMoreItems and reloads the whole list from the start.
		if (anItem.getIsNextCell()) {
			mFeedUrl = generateFeedUrl(mMoreItems);
			getLoaderManager().restartLoader(LOADER_ID, null, this);
		} else {
			Intent detailIntent = new Intent(getActivity(),
					BimFeedItemDetailActivity.class);
			detailIntent.putExtra("ARG_KEY_FEED_ITEM",
					anItem);
			detailIntent
					.putExtra("ARG_KEY_AD_CATEGORY",
							mAdCategory);
			startActivity(detailIntent);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_bim_feed_list, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		if (item.getItemId() == R.id.menu_refresh) {
			// Restarts with mFeedUrl unchanged, so it requests the same size again.
			getLoaderManager().restartLoader(LOADER_ID, null, this);
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public void onRefresh() {
		// Adding zero leaves mNumberOfItems at whatever earlier "more" taps raised it to, so a
		// pull-to-refresh reloads that many items.
		mFeedUrl = generateFeedUrl(0);
		getLoaderManager().restartLoader(LOADER_ID, null, this);
	}

	@Override
	public Loader<WrappedLoaderResult<List<BIMFeedItem>>> onCreateLoader(
			int loaderId, Bundle bundle) {

		// Hides the list during the load; onLoadFinished shows it again whether the load succeeded
		// or failed.
		setListShown(false);

		AbstractAsyncTaskLoader<List<BIMFeedItem>> loader = new AbstractAsyncTaskLoader<List<BIMFeedItem>>(
				this.getActivity()) {
			@Override
			public List<BIMFeedItem> load() throws Exception {
				// mFeedUrl is read when load() runs, not when the loader is created, so the value
				// set just before restartLoader is the one used.
				return getBimFeedItemList(mFeedUrl);
			}
		};

		return loader;
	}

	@Override
	public void onLoadFinished(
			Loader<WrappedLoaderResult<List<BIMFeedItem>>> loader,
			WrappedLoaderResult<List<BIMFeedItem>> wrappedData) {

		setListShown(true);
		setRefreshing(false);

		// Every failure shows the same timeout message and leaves the current list as it is; the
		// exception type only chooses the log text, and any other type is not logged.
		if (wrappedData.hasException()) {
			Toast.makeText(getActivity(), getString(R.string.feed_timeout_error), Toast.LENGTH_SHORT).show();

			if (wrappedData.getException() instanceof FeedParsingException) {
				Log.e(TAG, "Failed parsing Feed",
						wrappedData.getException());
			} else if (wrappedData.getException() instanceof HostUnavailableException) {
				Log.e(TAG, "Failed contacting host",
						wrappedData.getException());
			} else if (wrappedData.getException() instanceof InvalidUrlException) {
				Log.e(TAG, "Failed making URI",
						wrappedData.getException());
			}
		} else {
			mBimFeedItemList.clear();
			mBimFeedItemList.addAll(wrappedData.getWrappedData());
			mBimFeedAdapter.notifyDataSetChanged();

			// Checking the header count first keeps the empty header from being added twice when
			// two empty results arrive in a row.
			boolean hasHeaderView = getListView().getHeaderViewsCount() > 0;

			if (wrappedData.getWrappedData().size() == 0 && !hasHeaderView) {
				getListView().addHeaderView(mHeaderView, null, false);
			} else if (wrappedData.getWrappedData().size() > 0
					&& hasHeaderView) {
				getListView().removeHeaderView(mHeaderView);
			}
		}
	}

	@Override
	public void onLoaderReset(
			Loader<WrappedLoaderResult<List<BIMFeedItem>>> loader) {
		// nothing to do here.
	}

	/**
	 * Adds sizeToIncrease to mNumberOfItems as a side effect and appends the new total as size,
	 * using "&" when the base already has a query string. For example, a base without "?", a count
	 * of 30 and an increase of 30 give the base plus "?size=60".
	 */
	private String generateFeedUrl(int sizeToIncrease) {
		mNumberOfItems += sizeToIncrease;
		String feedUrl;

		if (mBaseFeedUrl.contains("?")) {
			feedUrl = mBaseFeedUrl + "&size="
					+ String.valueOf(mNumberOfItems);
		} else {
			feedUrl = mBaseFeedUrl + "?size="
					+ String.valueOf(mNumberOfItems);
		}
		return feedUrl;
	}

	/**
	 * Throws IllegalArgumentException for a null or empty URL. Returns an empty list for a
	 * malformed URL or for a feed with no item elements, and adds no "more" row in either case.
	 */
	private List<BIMFeedItem> getBimFeedItemList(String feedURL)
			throws InvalidUrlException, HostUnavailableException,
			FeedParsingException {
		if (StringUtils.isNullOrEmpty(feedURL)) {
			throw new IllegalArgumentException("feedURL is not set");
		}

		List<BIMFeedItem> resultList = new ArrayList<BIMFeedItem>();

		HttpURLConnection connection = null;

		try {
			URL url = null;

			try {
				url = new URL(feedURL);
			} catch (MalformedURLException e) {
				resultList = Collections.emptyList();
				return resultList;
			}

			BufferedInputStream bIS = null;

			try {
				connection = (HttpURLConnection) url.openConnection();
				// Connecting may take at most 5 seconds and each read at most 15 seconds; a
				// timeout throws, and the catch below reports it as HostUnavailableException.
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(15000);
				connection
						.setRequestProperty("User-Agent",
								"Mozilla/5.0 (Windows; U; Windows NT 5.1; de; rv:1.9.2.3) Gecko/20100401 Firefox/3.6.3");

				int responseCode = connection.getResponseCode();
				Log.d(TAG, "responseCode: " + String.valueOf(responseCode));

				// A response other than 200 fails the load, as an unreachable host does.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					bIS = new BufferedInputStream(connection.getInputStream());
				} else {
					throw new HostUnavailableException();
				}
			} catch (Exception e) {
				// Any error while opening the connection or reading the status, including the
				// non-200 case thrown above, becomes HostUnavailableException.
				throw new HostUnavailableException();
			}

			// prevCat holds the previous item's category, so only the first item of a run of equal
			// categories is marked as a header: categories A, A, B give true, false, true.
			String prevCat = "";
			Boolean headerCell = false;

			if (bIS != null) {

				NodeList nodeList = null;

				try {
					StringUtils.findBeginningXml(bIS);
					DocumentBuilderFactory factory = DocumentBuilderFactory
							.newInstance();
					// Keep the remote feed from pulling in external entities
					try {
						factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
						factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					} catch (ParserConfigurationException ignored) {
						// feature not supported by this parser
					}
					DocumentBuilder db = factory.newDocumentBuilder();
					Document doc = db.parse(bIS);

					Element docElement = doc.getDocumentElement();
					// getElementsByTagName searches all descendants in document order, so item
					// elements nested at any depth are matched.
					nodeList = docElement.getElementsByTagName("item");
				} catch (Exception e2) {
					// Any failure while setting up the parser or parsing the XML is reported as
					// FeedParsingException.
					throw new FeedParsingException();
				}

				if (nodeList != null && nodeList.getLength() > 0) {
					for (int i = 0; i < nodeList.getLength(); i++) {

						Element bimFeedItemElement = (Element) nodeList.item(i);

						Element categoryElement = (Element) bimFeedItemElement
								.getElementsByTagName("category").item(0);
						String categoryString = "";
						// An item without category text keeps the headerCell value of the item
						// before it, and its own category stays empty.
						if (categoryElement != null
								&& categoryElement.getFirstChild() != null) {
							categoryString = categoryElement.getFirstChild()
									.getNodeValue();
							if (!categoryString.equals(prevCat)) {
								headerCell = true;
								prevCat = categoryString;
							} else {
								headerCell = false;
							}
						}

						// Each field takes the text of the first child of the first matching
						// element, and stays empty when the element or that child is missing.
						Element titleElement = (Element) bimFeedItemElement
								.getElementsByTagName("title").item(0);
						String titleString = "";
						if (titleElement != null
								&& titleElement.getFirstChild() != null) {
							titleString = titleElement.getFirstChild()
									.getNodeValue();
						}

						Element pubDateElement = (Element) bimFeedItemElement
								.getElementsByTagName("pubDate").item(0);
						String pubDateString = "";
						if (pubDateElement != null
								&& pubDateElement.getFirstChild() != null) {
							pubDateString = pubDateElement.getFirstChild()
									.getNodeValue();
						}

						Element imageElement = (Element) bimFeedItemElement
								.getElementsByTagName("image").item(0);
						String imageURLString = "";
						if (imageElement != null
								&& imageElement.getFirstChild() != null) {
							imageURLString = imageElement.getFirstChild()
									.getNodeValue();
						}

						Element thumbnailElement = (Element) bimFeedItemElement
								.getElementsByTagName("image").item(0);
						String thumbnailURLString = "";
						if (thumbnailElement != null
								&& thumbnailElement.getFirstChild() != null) {
							thumbnailURLString = thumbnailElement
									.getFirstChild().getNodeValue();
						}

						Element bodyElement = (Element) bimFeedItemElement
								.getElementsByTagName("xmo:body").item(0);
						String bodyString = "";
						if (bodyElement != null
								&& bodyElement.getFirstChild() != null) {
							bodyString = bodyElement.getFirstChild()
									.getNodeValue();
						}

						Element fbLinkElement = (Element) bimFeedItemElement
								.getElementsByTagName("xmo:facebookUrl").item(0);
						String fbLinkString = "";
						if (fbLinkElement != null
								&& fbLinkElement.getFirstChild() != null) {
							fbLinkString = fbLinkElement.getFirstChild()
									.getNodeValue();
						}

						Element twitterLinkElement = (Element) bimFeedItemElement
								.getElementsByTagName("xmo:twitterUrl")
								.item(0);
						String twitterLinkString = "";
						if (twitterLinkElement != null
								&& twitterLinkElement.getFirstChild() != null) {
							twitterLinkString = twitterLinkElement
									.getFirstChild().getNodeValue();
						}

						Element videoURLElement = (Element) bimFeedItemElement
								.getElementsByTagName("xmo:video").item(0);

						String videoURLString = "";
						if (videoURLElement != null
								&& videoURLElement.getFirstChild() != null) {
							videoURLString = videoURLElement.getFirstChild()
									.getNodeValue();
						}

						Element linkElement = (Element) bimFeedItemElement
								.getElementsByTagName("link").item(0);

						String linkString = "";
						if (linkElement != null
								&& linkElement.getFirstChild() != null) {
							linkString = linkElement.getFirstChild()
									.getNodeValue();
						}
						
						Element largeImageUrlElement = (Element) bimFeedItemElement
								.getElementsByTagName("largeImage").item(0);
						
						String largeImageUrlString = "";
						if (largeImageUrlElement != null
								&& largeImageUrlElement.getFirstChild() != null) {
							largeImageUrlString = largeImageUrlElement.getFirstChild()
									.getNodeValue();
						}

						Element iFrameSrcElement = (Element) bimFeedItemElement
								.getElementsByTagName("iframeSrc")
								.item(0);

						String iFrameSrcString = "";
						if (iFrameSrcElement != null
								&& iFrameSrcElement.getFirstChild() != null) {
							iFrameSrcString = iFrameSrcElement.getFirstChild()
									.getNodeValue();
						}

						BIMFeedItem bimFeedItem = new BIMFeedItem();
						bimFeedItem.setTitle(titleString);
						bimFeedItem.setCategory(categoryString);
						bimFeedItem.setPubDate(pubDateString);
						bimFeedItem.setImageURLString(imageURLString);
						bimFeedItem.setThumbnailURLString(thumbnailURLString);
						bimFeedItem.setBody(bodyString);
						bimFeedItem.setFacebookURLString(fbLinkString);
						bimFeedItem.setTwitterURLString(twitterLinkString);
						bimFeedItem.setVideoURL(videoURLString);
						bimFeedItem.setLink(linkString);
						bimFeedItem.setLargeImageUrl(largeImageUrlString);
						bimFeedItem.setIFrameSrc(iFrameSrcString);
						bimFeedItem.setIsNextCell(false);
						bimFeedItem.setIsHeaderCell(headerCell);

						resultList.add(bimFeedItem);

					}
					// The marker row holds no feed data; only its next-cell flag is set, and both
					// the adapter and onListItemClick check that flag.
					if (mShowMoreItem) {
						BIMFeedItem loadNextItems = new BIMFeedItem();
						loadNextItems.setIsNextCell(true);
						resultList.add(loadNextItems);
					}
				}
			}
		} finally {
			// The null check covers paths where no connection was opened, such as the early return
			// for a malformed URL.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return resultList;
	}
}
