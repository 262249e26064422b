/*
 * Shows the title and URL given to newInstance in two TextViews of fragment_blank; both travel in
 * the arguments Bundle, so they survive the fragment being recreated.
 */
package com.velberio.android.ui.placeholder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velberio.android.R;

/**
 * Placeholder for a section this screen has no page for: shows the section's title and URL.
 */
public class BlankFragment extends Fragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_URL = "ARG_URL";

    public static BlankFragment newInstance(String title, String url) {
        BlankFragment fragment = new BlankFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null title or URL simply leaves its TextView empty, since setText treats null as empty
        // text.
        View view = inflater.inflate(R.layout.fragment_blank, container, false);

        ((TextView) view.findViewById(R.id.fragmentName)).setText(getArguments().getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.fragmentAdditionalText)).setText(getArguments().getString(ARG_URL));

        return view;
    }
}
