/*
 * Mutable data holder with string fields for the text, date, image URLs, share links, video and
 * embedded frame source, plus two flags that mark rows standing for no article. Every field is
 * reachable through a setter; only some have getters.
 */
package com.velberio.android.model;

import java.io.Serializable;

/**
 * One item of a feed, or the "more" cell that ends the list. Serializable, so that it can be
 * passed to the detail screen in an Intent.
 */
public class BIMFeedItem implements Serializable {
    /**
     * Fixed, so adding fields keeps older serialized items readable; changing it makes
     * deserializing them throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String mTitle;
    private String mCategory;
    /**
     * Kept as the feed's text rather than a parsed date; the detail screen shows it as it is.
     */
    private String mPubDate;
    /**
     * The detail screen falls back to this when the large image URL is null or empty.
     */
    private String mImageURLString;
    private String mThumbnailURLString;
    /**
     * HTML; the detail screen renders it through Html.fromHtml.
     */
    private String mBody;
    private String mFacebookURLString;
    private String mTwitterURLString;
    private String mVideoURL;
    private String mLink;
    /**
     * The image the detail screen prefers to show.
     */
    private String mLargeImageUrl;
    private String mIFrameSrc;
    /**
     * True for the cell that ends the list rather than an article.
     */
    private boolean mIsNextCell;
    /**
     * True for a header row; Launch prints each row's headerTextView when it is visible.
     */
    private boolean mIsHeaderCell;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getPubDate() {
        return mPubDate;
    }

    public void setPubDate(String pubDate) {
        mPubDate = pubDate;
    }

    public String getImageURLString() {
        return mImageURLString;
    }

    public void setImageURLString(String imageURLString) {
        mImageURLString = imageURLString;
    }

    public String getThumbnailURLString() {
        return mThumbnailURLString;
    }

    public void setThumbnailURLString(String thumbnailURLString) {
        mThumbnailURLString = thumbnailURLString;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setFacebookURLString(String facebookURLString) {
        mFacebookURLString = facebookURLString;
    }

    public void setTwitterURLString(String twitterURLString) {
        mTwitterURLString = twitterURLString;
    }

    public void setVideoURL(String videoURL) {
        mVideoURL = videoURL;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getLargeImageUrl() {
        return mLargeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        mLargeImageUrl = largeImageUrl;
    }

    public void setIFrameSrc(String iFrameSrc) {
        mIFrameSrc = iFrameSrc;
    }

    public boolean getIsNextCell() {
        return mIsNextCell;
    }

    public void setIsNextCell(boolean isNextCell) {
        mIsNextCell = isNextCell;
    }

    public boolean getIsHeaderCell() {
        return mIsHeaderCell;
    }

    public void setIsHeaderCell(boolean isHeaderCell) {
        mIsHeaderCell = isHeaderCell;
    }
}
