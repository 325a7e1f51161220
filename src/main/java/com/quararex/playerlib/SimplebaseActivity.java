/*
 * startPlay puts the path and name into an intent under private keys and starts this activity,
 * whose onCreate reads them back, shows the name in playerTitle and hands the path to the layout's
 * VideoView, starting playback at once.
 */
package com.quararex.playerlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ess.filepicker.R;

/**
 * The player screen: plays the file at the given path and shows its name.
 */
public class SimplebaseActivity extends AppCompatActivity {
    private static final String EXTRA_PATH = "play_path";
    private static final String EXTRA_NAME = "vod_name";

    public static void startPlay(Context context, String path, String name) {
        Intent intent = new Intent(context, SimplebaseActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        ((TextView) findViewById(R.id.playerTitle)).setText(getIntent().getStringExtra(EXTRA_NAME));
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        // start may come before the video is prepared; VideoView remembers the request and begins
        // once preparation finishes.
        videoView.start();
    }
}
