/*
 * Selects the tab at index 5 of MainActivity and checks the contact texts it shows and the intent
 * each of its five buttons starts. The two phone numbers start ACTION_DIAL, the mail address
 * starts ACTION_SENDTO and the two web pages start ACTION_VIEW. Button ids, actions and data
 * strings sit in one table that is walked in order, and each click is read back at once with
 * getNextStartedActivity.
 */
package com.velberio.android.ui.contact;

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
public class ContactFragmentTest {
    @Rule
    public final StandInServerRule mServer = new StandInServerRule();

    @Test
    public void showsTheAddressAndItsButtonsCallWriteAndOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getActionBar().getTabAt(5).select();

        assertEquals("Contact the Newsroom", text(activity, R.id.txtContactTitle));
        assertEquals("100 Example Street", text(activity, R.id.txtContactAddress));
        assertEquals("Example City, EX 00000", text(activity, R.id.txtContactCityStateZip));
        // The button shows the number with its dash, while the dial intent below expects
        // tel:5550100 without it.
        assertEquals("555-0100", text(activity, R.id.primaryTelephoneButton));

        Object[][] buttons = {
                {R.id.primaryTelephoneButton, Intent.ACTION_DIAL, "tel:5550100"},
                {R.id.secondaryTelephoneButton, Intent.ACTION_DIAL, "tel:5550101"},
                {R.id.sendEmailButton, Intent.ACTION_SENDTO, "mailto:newsroom@example.com"},
                {R.id.facebookButton, Intent.ACTION_VIEW, "http://facebook.example/news"},
                {R.id.twitterButton, Intent.ACTION_VIEW, "http://twitter.example/news"},
        };
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(button[1], intent.getAction());
            assertEquals(button[2], intent.getDataString());
        }
    }

    /**
     * The view is cast to TextView, so this helper also reads a button's label, as it does for
     * primaryTelephoneButton.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
