/*
 * Fetches one ad as HTML on a background thread and passes it to a listener on the UI thread.
 * doInBackground builds a query from the given category, stored preferences and a fixed position,
 * reads the response and wraps it in a minimal page. onPostExecute then delivers the MobileAd,
 * which is returned even when the request fails.
 */
package com.velberio.android.async;

import android.os.AsyncTask;
import android.util.Log;

import com.velberio.android.Utils.PreferenceUtils;
import com.velberio.android.model.MobileAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

public class BIMMobileAdFetcher extends AsyncTask<String, Integer, MobileAd> {
    private static final String TAG = BIMMobileAdFetcher.class.getSimpleName();
    private final String mBaseUrl = "https://ads.example/ad_m";
    /**
     * May be null, in which case the fetched ad is discarded.
     */
    private AsyncTaskCompleteListener<MobileAd> mCompleteListener = null;
    
    public BIMMobileAdFetcher(AsyncTaskCompleteListener<MobileAd> completeListener) {
        mCompleteListener = completeListener;
    }

    @Override
    protected MobileAd doInBackground(String... params) {
        MobileAd aMobileAd = new MobileAd();
        // params must hold the ad category at index 0 and the User-Agent at index 1; fewer than
        // two values throws ArrayIndexOutOfBoundsException.
        String category = params[0];
        String userAgent = params[1];
        String siteId = PreferenceUtils.getSiteId();
        String uuid = PreferenceUtils.getUUID();
        // Floats become decimal text, so a default of 0.0F is sent as "0.0".
        String latitude = String.valueOf(PreferenceUtils.getLatitude());
        String longitude = String.valueOf(PreferenceUtils.getLongitude());
        
        String position = "Mob_Btm_320x50";
        
        HttpURLConnection httpConnection = null;
        try {
            URL url = new URL(mBaseUrl
                        + "?site_id=" + siteId
                        + "&position=" + position
                        + "&user_id=" + uuid
                        + "&category=" + category
                        + "&lat=" + latitude
                        + "&long=" + longitude);

            httpConnection = (HttpURLConnection) url.openConnection();
            // Connecting and reading each get up to 15 seconds; going past either limit lands in
            // the SocketTimeoutException branch.
            httpConnection.setConnectTimeout(15000);
            httpConnection.setReadTimeout(15000);
            httpConnection.setRequestProperty("User-Agent", userAgent);

            int responseCode = httpConnection.getResponseCode();
            // Any status other than 200 skips the body, so the MobileAd is returned with no ad
            // HTML set.
            if(responseCode == HttpURLConnection.HTTP_OK){
                String metaTag = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=5'></head>";
                String bodyStyling = "<body style='margin:0 auto;padding:0; text-align:center;'>";
                String closingTag = "</body></html>";
                InputStream is = httpConnection.getInputStream();
                String adString = inputStreamToString(is).toString();
                // The fetched markup is placed between a viewport meta tag and a zero-margin,
                // centered body, giving a complete HTML document.
                aMobileAd.setAdHTML(metaTag + bodyStyling + adString + closingTag);
            }

        } catch (SocketTimeoutException e) {
            Log.w(TAG, e);
            // Only a timeout leaves a marker comment as the ad HTML; malformed URLs and other I/O
            // errors leave it unset.
            aMobileAd.setAdHTML("<!-- CONNECTION TIMEOUT -->");
        } catch (MalformedURLException e) {
            Log.w(TAG, e);
        } catch (IOException e) {
            Log.w(TAG, e);
        } finally {
            // Runs on every path, so the connection is released whether the request succeeded,
            // timed out or failed.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        
        return aMobileAd;
    }
    
    /**
     * readLine drops line terminators, so lines are joined with nothing between them: "a\nb"
     * becomes "ab".
     */
    private StringBuilder inputStreamToString(InputStream is) throws IOException {
        StringBuilder adHTMLString = new StringBuilder();
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        // A read error goes to doInBackground, so a cut-off ad is never shown as a whole one.
        while ((line = reader.readLine()) != null){ 
            adHTMLString.append(line); 
        }

        return adHTMLString;
    }

    @Override
    protected void onPostExecute(MobileAd aMobileAd) {
        // Runs on the UI thread after doInBackground returns.
        super.onPostExecute(aMobileAd);

        if (mCompleteListener != null) {
            mCompleteListener.onTaskComplete(aMobileAd);
        }
    }
}
