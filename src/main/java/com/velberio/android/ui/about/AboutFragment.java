/*
 * Builds the about page from fragment_bim_about: fills the version text from
 * BuildConfig.VERSION_NAME and wires four buttons through openUrlOnClick, each to a URL kept as a
 * string resource. The URL is looked up only when its button is tapped, and the system chooses the
 * app that opens it.
 */
package com.velberio.android.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velberio.android.BuildConfig;
import com.velberio.android.R;

/**
 * About page: the app's version, and buttons that open the EULA, the privacy policy, the client's
 * website and the contact page of the app's makers.
 */
public class AboutFragment extends Fragment {

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_bim_about, container, false);

        ((TextView) view.findViewById(R.id.versionTextView)).setText(BuildConfig.VERSION_NAME);

        openUrlOnClick(view, R.id.EULAButton, R.string.about_client_EULA_url);
        openUrlOnClick(view, R.id.privacyPolicyButton, R.string.about_client_privacy_policy_url);
        openUrlOnClick(view, R.id.btnClientLogo, R.string.about_client_website_url);
        openUrlOnClick(view, R.id.bimLogoImageButton, R.string.about_bim_contact_url);

        return view;
    }

    /**
     * urlResId is final so the anonymous listener can capture it; getString resolves it against
     * the fragment's current resources on each click.
     */
    private void openUrlOnClick(View view, int buttonId, final int urlResId) {
        view.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))));
            }
        });
    }
}
