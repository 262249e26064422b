/*
 * Parses the URL extra, hands it to the layout's VideoView and calls start in onCreate; VideoView
 * prepares the source in the background and begins playing once it is ready.
 */
package com.velberio.android.ui.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.velberio.android.R;

/**
 * Plays the video, such as the live stream, whose URL comes in the extra ARG_VIDEO_URL.
 */
public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        VideoView videoView = (VideoView) findViewById(R.id.videoPlayer);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("ARG_VIDEO_URL")));
        videoView.start();
    }
}
