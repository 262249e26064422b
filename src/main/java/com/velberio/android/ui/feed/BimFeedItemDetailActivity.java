/*
 * Fills title, date and body from the item, loads one image with Picasso, then starts a
 * BIMMobileAdFetcher with the ad category and the WebView's user agent. The fetcher reports back
 * through onTaskComplete, which loads the ad HTML into the WebView; mAdWebView is a field because
 * that callback arrives after onCreate returns.
 */
package com.velberio.android.ui.feed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import com.velberio.android.R;
import com.velberio.android.Utils.StringUtils;
import com.velberio.android.async.AsyncTaskCompleteListener;
import com.velberio.android.async.BIMMobileAdFetcher;
import com.velberio.android.model.BIMFeedItem;
import com.velberio.android.model.MobileAd;
import com.squareup.picasso.Picasso;

/**
 * Shows one feed item, passed in the extra ARG_KEY_FEED_ITEM, with a banner ad of the category
 * passed in ARG_KEY_AD_CATEGORY.
 */
public class BimFeedItemDetailActivity extends Activity implements
		AsyncTaskCompleteListener<MobileAd> {

	private WebView mAdWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bim_feed_item_details);

		BIMFeedItem item = (BIMFeedItem) getIntent().getSerializableExtra(
				"ARG_KEY_FEED_ITEM");

		((TextView) findViewById(R.id.txtTitle)).setText(item.getTitle());
		((TextView) findViewById(R.id.txtDate)).setText(item.getPubDate());
		// The body is HTML.
		((TextView) findViewById(R.id.txtBody)).setText(Html.fromHtml(item
				.getBody()));

		// Prefers the large image, falls back to the image URL when it is null or empty, and loads
		// nothing when both are; for example a large URL "" and an image URL "a.jpg" load a.jpg.
		String imageUrl = item.getLargeImageUrl();
		if (StringUtils.isNullOrEmpty(imageUrl)) {
			imageUrl = item.getImageURLString();
		}
		if (!StringUtils.isNullOrEmpty(imageUrl)) {
			Picasso.with(this).load(imageUrl)
					.placeholder(R.drawable.placeholder_thumbnail_image)
					.into((ImageView) findViewById(R.id.imgItemImage));
		}

		mAdWebView = (WebView) findViewById(R.id.adWebView);
		// JavaScript is enabled before the fetch starts, so scripts in the ad HTML can run when it
		// loads.
		mAdWebView.getSettings().setJavaScriptEnabled(true);
		// The second argument is the user agent string the WebView itself reports.
		new BIMMobileAdFetcher(this).execute(
				getIntent().getStringExtra("ARG_KEY_AD_CATEGORY"),
				mAdWebView.getSettings().getUserAgentString());
	}

	@Override
	public void onTaskComplete(MobileAd aMobileAd) {
		// No base URL and no history URL; the string is read as UTF-8 HTML.
		mAdWebView.loadDataWithBaseURL(null, aMobileAd.getAdHTML(),
				"text/html", "utf-8", null);
	}
}
