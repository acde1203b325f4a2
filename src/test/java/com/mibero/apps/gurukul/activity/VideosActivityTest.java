/*
 * Robolectric tests that run VideosActivity against a local HTTP server. The server is started as
 * a separate java process from stubs/PortalStub.java and reached by setting http.proxyHost and
 * http.proxyPort. Because of the proxy, the video list request and the thumbnail requests both go
 * to that server. Class setup writes two videos to a temp JSON file, starts the process on a free
 * port and waits for its listening line. Teardown kills the process and clears the proxy
 * properties. One test checks the rows, the thumbnail requests and pixels, the tap intent and
 * replacing the adapter data. The other points the proxy at an unused port and expects the network
 * toast.
 */
package com.mibero.apps.gurukul.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibero.apps.gurukul.R;
import com.mibero.apps.gurukul.Start;
import com.mibero.apps.gurukul.adapter.VideoListAdapter;
import com.mibero.apps.gurukul.config.Config;
import com.mibero.apps.gurukul.model.Videos;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** The videos screen against the portal stand-in, run as its own process. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideosActivityTest {
    /**
     * Shared by both tests: the server process, the file its stdout and stderr go to, and its
     * port.
     */
    private static Process portal;
    private static File portalLog;
    private static int portalPort;

    @BeforeClass
    public static void startPortal() throws Exception {
        File videos = File.createTempFile("videos", ".json");
        // The url values vid1 and vid2 are the ids that the thumbnail and watch URLs are built
        // from.
        Files.writeString(videos.toPath(), "[{\"title\":\"Sports Day\",\"description\":\"Relay races\",\"updated_by\":\"Mr. Patil\",\"url\":\"vid1\"},"
                + "{\"title\":\"Science Fair\",\"description\":\"Class 8 projects\",\"updated_by\":\"Mrs. Rao\",\"url\":\"vid2\"}]");
        portalLog = File.createTempFile("portal", ".log");
        // freePort closes its socket before returning, so the port could in principle be taken
        // before the process binds it.
        portalPort = freePort();
        portal = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/PortalStub.java",
                String.valueOf(portalPort), videos.getPath()).redirectErrorStream(true).redirectOutput(portalLog).start();
        // Polls up to 300 times at 100 ms, about 30 s. If the listening line never appears, setup
        // still returns and the tests fail on content instead.
        for (int i = 0; i < 300 && !Files.readString(portalLog.toPath()).contains("listening"); i++) {
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void stopPortal() {
        portal.destroy();
        // Clearing these keeps the proxy settings from reaching later test classes in the same
        // JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void listsThePortalsVideosWithThumbnailsAndOpensTheTappedOne() throws Exception {
        Activity activity = open(portalPort);
        RecyclerView list = Start.showScreen(activity);

        // Both rows fit on screen, so both are attached children.
        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "Sports Day", "Relay races", "Mr. Patil");
        assertRow(list.getChildAt(1), "Science Fair", "Class 8 projects", "Mrs. Rao");
        String log = Files.readString(portalLog.toPath());
        for (String id : new String[] {"vid1", "vid2"}) {
            // The server logs the method, the full URL and the status for each request. Proxied
            // requests carry the absolute URL, so a match shows that each thumbnail was fetched
            // through the proxy.
            assertTrue(log, log.contains("GET http://img.youtube.com/vi/" + id + "/default.jpg 200"));
        }
        ImageView thumbnail = list.getChildAt(1).findViewById(R.id.videoImage);
        // Comparing the pixel at (10,10) with the decoded served PNG shows that the displayed
        // bitmap came from that file.
        byte[] served = Files.readAllBytes(Paths.get("stubs/thumbnail.png"));
        assertEquals(BitmapFactory.decodeByteArray(served, 0, served.length).getPixel(10, 10),
                ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(10, 10));

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The second row's url, vid2, becomes the watch URL.
        assertEquals("https://www.youtube.com/watch?v=vid2", opened.getDataString());

        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        // subList(1, 2) keeps only the second video. It is copied into a new list before being
        // set.
        adapter.setGridData(new ArrayList<Videos>(adapter.getGridData().subList(1, 2)));
        assertEquals(1, adapter.getItemCount());
        assertEquals("Science Fair", adapter.getItem(0).getTitle());
    }

    @Test
    public void portalUnreachableShowsTheNetworkToast() throws Exception {
        // Nothing listens on a fresh free port, so the connection fails with an IOException, which
        // the activity turns into the toast.
        RecyclerView list = Start.showScreen(open(freePort()));

        assertEquals(Config.NETWORK_CONNECTION, ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * The properties are set before setup, so the fetch thread started in onCreate connects
     * through them.
     */
    private static Activity open(int proxyPort) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        return Robolectric.buildActivity(VideosActivity.class).setup().get();
    }

    /**
     * Port 0 asks the operating system for any free ephemeral port.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void assertRow(View row, String title, String description, String updatedBy) {
        assertEquals(title, ((TextView) row.findViewById(R.id.videoName)).getText().toString());
        assertEquals(description, ((TextView) row.findViewById(R.id.videoDesc)).getText().toString());
        assertEquals(updatedBy, ((TextView) row.findViewById(R.id.videoUpdatedBy)).getText().toString());
    }
}
