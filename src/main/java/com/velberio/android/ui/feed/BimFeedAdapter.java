/*
 * Binds BIMFeedItem objects to recycled list rows, and each row holds a ViewSwitcher that shows
 * either a normal item layout or a "more" layout. Each row keeps its child views in a ViewHolder
 * tag, and each bind sets the title, date and category header again. Thumbnails are loaded with
 * Picasso and scaled to a fixed width.
 */
package com.velberio.android.ui.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.velberio.android.R;
import com.velberio.android.Utils.StringUtils;
import com.velberio.android.model.BIMFeedItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class BimFeedAdapter extends ArrayAdapter<BIMFeedItem> {

	/**
	 * Child indices inside the row's ViewSwitcher: the item layout is at 0 and the "more" layout
	 * is at 1.
	 */
	private static final int VIEW_ROW = 0;
	private static final int VIEW_MORE = 1;
	
	Transformation mTransformation = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			// Keeps the aspect ratio: a 200x150 source with a desired width of 100 gives a ratio
			// of 0.75 and a height of 75.
			int desiredWidth = (int) (getContext().getResources().getDimension(R.dimen.listview_feed_image_width));

			double aspectRatio = (double) source.getHeight()
					/ source.getWidth();
			int desiredHeight = (int) (desiredWidth * aspectRatio);

			Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth,
					desiredHeight, false);
			// The source is recycled only when scaling produced a new bitmap, because
			// createScaledBitmap can return the source itself when the size already matches.
			if (result != source) {
				source.recycle();
			}
			return result;
		}

		@Override
		public String key() {
			// Picasso uses this key to identify transformed results in its cache, so a different
			// scaling under the same string would share cached results.
			return "mTransformation desiredWidth";
		}
	};

	private static final String TAG = BimFeedAdapter.class.getSimpleName();
	
	public BimFeedAdapter(Context context, List<BIMFeedItem> objects) {
		// The layout resource is not used, because getView inflates its own layout and never calls
		// super.getView.
		super(context, -1, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final BIMFeedItem item = getItem(position);
		ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(getContext());

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row_holder, parent,
					false);
			viewHolder = new ViewHolder();
			viewHolder.listRowViewSwitcher = (ViewSwitcher) convertView
					.findViewById(R.id.listRowViewSwitcher);
			viewHolder.dateTextView = (TextView) convertView
					.findViewById(R.id.dateTextView);
			viewHolder.headerTextView = (TextView) convertView
					.findViewById(R.id.headerTextView);
			viewHolder.listItemTitleTextView = (TextView) convertView
					.findViewById(R.id.listItemTitleTextView);
			viewHolder.thumbnailImageView = (ImageView) convertView
					.findViewById(R.id.thumbnailImageView);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Visibility is set in both branches because a recycled row may still show the previous
		// item's state; INVISIBLE keeps the image's space in the layout.
		if (!StringUtils.isNullOrEmpty(item.getThumbnailURLString())) {
			viewHolder.thumbnailImageView.setVisibility(View.VISIBLE);
			Picasso.with(getContext()).load(item.getThumbnailURLString())
					.transform(mTransformation)
					.placeholder(R.drawable.placeholder_thumbnail_image)
					.error(R.drawable.tranparent_image_placeholder)
					.into(viewHolder.thumbnailImageView);
		} else {
			viewHolder.thumbnailImageView.setVisibility(View.INVISIBLE);
		}
		viewHolder.dateTextView.setText(item.getPubDate());
		viewHolder.listItemTitleTextView.setText(item.getTitle());
		viewHolder.headerTextView.setText(item.getCategory());
		if (item.getIsNextCell()) {
			viewHolder.listRowViewSwitcher.setDisplayedChild(VIEW_MORE);
		} else {
			viewHolder.listRowViewSwitcher.setDisplayedChild(VIEW_ROW);
		}
		// Shows the category only on the first item of each category run, as marked during
		// parsing.
		if (item.getIsHeaderCell()) {
			viewHolder.headerTextView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.headerTextView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView headerTextView;
		TextView listItemTitleTextView;
		TextView dateTextView;
		ImageView thumbnailImageView;
		ViewSwitcher listRowViewSwitcher;
		TextView moreTextView;
	}
}
