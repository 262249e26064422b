/*
 * Builds the contact page from fragment_contact_us and hands each of five buttons a prebuilt
 * Intent through startOnClick: two open the dialer, one opens an email composer and two open web
 * pages. The Intents are built once when the view is created, so their URIs are read from string
 * resources at that moment. Whether the fragment adds items to the options menu comes from the
 * flag stored by newInstance.
 */
package com.velberio.android.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velberio.android.R;

/**
 * Contact page: the title and address come from the layout; its buttons dial, write an email or
 * open the social pages.
 */
public class ContactFragment extends Fragment {
    private static final String ARG_HAS_MENU_ITEMS = "ARG_HAS_MENU_ITEMS";

    public static ContactFragment newInstance(boolean hasMenuItems) {
        ContactFragment fragment = new ContactFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_HAS_MENU_ITEMS, hasMenuItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which survive recreation of the fragment, rather than from a
        // field.
        setHasOptionsMenu(getArguments().getBoolean(ARG_HAS_MENU_ITEMS));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        // ACTION_DIAL only fills in the number in the dialer and places no call; the resource is
        // parsed as a whole URI, scheme included.
        startOnClick(view, R.id.primaryTelephoneButton, new Intent(Intent.ACTION_DIAL,
                Uri.parse(getString(R.string.contact_primary_phone_uri))));
        startOnClick(view, R.id.secondaryTelephoneButton, new Intent(Intent.ACTION_DIAL,
                Uri.parse(getString(R.string.contact_secondary_phone_uri))));
        // ACTION_SENDTO with a mailto URI limits the choice to email apps; the resource holds only
        // the address, so the scheme is prefixed here.
        startOnClick(view, R.id.sendEmailButton, new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(R.string.contact_email_address))));
        startOnClick(view, R.id.facebookButton, new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.contact_facebook_url))));
        startOnClick(view, R.id.twitterButton, new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.contact_twitter_url))));

        return view;
    }

    /**
     * The Intent is final so the listener can capture it; every click starts that same instance.
     */
    private void startOnClick(View view, int buttonId, final Intent intent) {
        view.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
}
