/*
 * Checks that the tab at index 6 of MainActivity shows version 3.00, and that each of its four
 * buttons starts an ACTION_VIEW activity for its own URL. The StandInServerRule is in place
 * throughout. Each click is read back with getNextStartedActivity, which takes started intents off
 * Robolectric's queue in order, so every click is checked before the next one is made.
 */
package com.velberio.android.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velberio.android.AppTestSupport.StandInServerRule;
import com.velberio.android.MainActivity;
import com.velberio.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public final StandInServerRule mServer = new StandInServerRule();

    @Test
    public void showsTheVersionAndItsButtonsOpenTheirPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getActionBar().getTabAt(6).select();

        assertEquals("3.00", ((TextView) activity.findViewById(R.id.versionTextView)).getText().toString());

        Object[][] buttons = {
                {R.id.EULAButton, "http://www.example.com/eula"},
                {R.id.privacyPolicyButton, "http://www.example.com/privacy"},
                {R.id.btnClientLogo, "http://www.example.com/"},
                {R.id.bimLogoImageButton, "http://www.example.org/contact"},
        };
        // Each row pairs a button id with the data URL that its click must put in the started
        // intent.
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(button[1], intent.getDataString());
        }
    }
}
