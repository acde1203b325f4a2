/*
 * Builds a full-screen list, fetches the video JSON from Config.GET_VIDEOS on a background thread,
 * parses it with Gson into Videos objects and hands them to the adapter on the UI thread. A failed
 * fetch shows Config.NETWORK_CONNECTION as a long Toast instead, and the list stays empty. Tapping
 * a row looks up that row's Videos through the adapter and starts an ACTION_VIEW intent for a
 * YouTube watch URL built from its url field. The adapter field is set in onCreate before the
 * thread starts, so the background callback and onClick both read that same instance.
 */
package com.mibero.apps.gurukul.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mibero.apps.gurukul.adapter.VideoListAdapter;
import com.mibero.apps.gurukul.config.Config;
import com.mibero.apps.gurukul.model.Videos;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The school's videos: loads Config.GET_VIDEOS off the main thread and lists them; a tap opens the
 * video on YouTube.
 */
public class VideosActivity extends Activity implements VideoListAdapter.itemClickInterface {
    private VideoListAdapter mVideoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mVideoListAdapter = new VideoListAdapter(new ArrayList<Videos>());
        recyclerView.setAdapter(mVideoListAdapter);
        setContentView(recyclerView);
        // The listener is registered through the adapter class rather than this adapter instance,
        // before the fetch starts, so rows can be tapped as soon as they appear.
        VideoListAdapter.setOnItemClickListener(this);
        // Android forbids network I/O on the main thread, so the fetch runs on a plain thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        }).start();
    }

    private void loadVideos() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Config.GET_VIDEOS).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // The response must be a JSON array of objects whose keys match the fields of
                // Videos. The array is final so the UI-thread runnable can capture it.
                final Videos[] videos = new Gson().fromJson(reader, Videos[].class);
                // Views may only be changed on the UI thread, so the adapter update is posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVideoListAdapter.setGridData(Arrays.asList(videos));
                    }
                });
            } finally {
                // This runs after try-with-resources has closed the reader, whether parsing
                // succeeded or not.
                connection.disconnect();
            }
        } catch (IOException e) {
            // An IOException from connecting, reading or closing ends here. It is shown as a
            // toast, and the list keeps its empty starting data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(VideosActivity.this, Config.NETWORK_CONNECTION, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onClick(int position, View v) {
        String videoId = mVideoListAdapter.getItem(position).getUrl();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
    }
}
