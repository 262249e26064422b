/*
 * Shows BlankFragment with the title Traffic and a URL, and checks that the title lands in
 * fragmentName and the URL, unchanged, in fragmentAdditionalText. No server rule is used here.
 */
package com.velberio.android.ui.placeholder;

import static com.velberio.android.AppTestSupport.showFragment;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.velberio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankFragmentTest {

    @Test
    public void showsTheSectionsTitleAndUrl() {
        FragmentActivity activity = showFragment(BlankFragment.newInstance("Traffic", "http://traffic.example/map"));

        assertEquals("Traffic", ((TextView) activity.findViewById(R.id.fragmentName)).getText().toString());
        assertEquals("http://traffic.example/map",
                ((TextView) activity.findViewById(R.id.fragmentAdditionalText)).getText().toString());
    }
}
