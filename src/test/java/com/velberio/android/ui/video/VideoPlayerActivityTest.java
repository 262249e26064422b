/*
 * Starts VideoPlayerActivity with a URL in the ARG_VIDEO_URL extra and checks, through
 * Robolectric's ShadowVideoView, that the VideoView in videoPlayer was given that URL and started.
 */
package com.velberio.android.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.velberio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("ARG_VIDEO_URL", "http://video.example/live.m3u8");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        ShadowVideoView videoView = shadowOf((VideoView) activity.findViewById(R.id.videoPlayer));
        assertEquals("http://video.example/live.m3u8", videoView.getVideoURIString());
        // START is the state the shadow records once start() is called, so playback begins without
        // any user action.
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }
}
