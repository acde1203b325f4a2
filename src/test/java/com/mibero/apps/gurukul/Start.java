/*
 * A Robolectric test that builds VideosActivity and waits through showScreen until the list has
 * items or a Toast has appeared, and until every attached row has a thumbnail. It then prints each
 * row's three texts and any Toast text. It draws the window's decor view into an ARGB_8888 bitmap
 * and writes it as target/screen.png. Finally it clicks the first row and prints the intent the
 * activity tried to start. showScreen is public and static so other tests can reuse the same
 * waiting logic.
 */
package com.mibero.apps.gurukul;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibero.apps.gurukul.activity.VideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the videos screen under Robolectric, this app's host here, prints what it shows, writes
 * it to target/screen.png and taps the first row. Run as the README says, with the portal
 * stand-in (stubs/PortalStub.java) as the HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume, so onCreate has already
        // started the fetch thread.
        Activity activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        RecyclerView list = showScreen(activity);
        // Only attached child views are read, so rows laid out off screen are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("row " + (i + 1) + ": " + text(row, R.id.videoName) + " | "
                    + text(row, R.id.videoDesc) + " | " + text(row, R.id.videoUpdatedBy));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels, and the decor view already has its
        // size from setup's layout pass.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
        // This is skipped when the load failed, so no started intent is expected in that case.
        if (list.getChildCount() > 0) {
            list.getChildAt(0).performClick();
            // Robolectric records the intent from startActivity instead of launching anything.
            // getNextStartedActivity returns that intent and consumes it.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            System.out.println("tap on row 1 opens: " + opened.getAction() + " " + opened.getData());
        }
    }

    /**
     * Runs the screen until its list has loaded or a Toast shows (10 s at most), then until each
     * row's thumbnail is in and has faded in.
     */
    public static RecyclerView showScreen(Activity activity) throws InterruptedException {
        // setContentView was given the RecyclerView itself, so it is child 0 of
        // android.R.id.content.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Each round is about 50 ms of real sleep plus 100 ms of looper time. That caps the wait
        // near 10 s, and it stops early once items exist or a toast has shown.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            run(100);
        }
        // With no rows, thumbnailsShown is true at once, so the failure path does not wait here.
        for (int i = 0; i < 100 && !thumbnailsShown(list); i++) {
            run(100);
        }
        // 400 ms more looper time lets the fade-in finish before the screen is drawn.
        run(400);
        return list;
    }

    /**
     * This is true for an empty list. It checks only attached rows, looking for a drawable on each
     * videoImage.
     */
    private static boolean thumbnailsShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.videoImage)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The real sleep gives the fetch and image threads time to work. idleFor then advances the
     * paused main looper's clock so that posted runnables and animations run.
     */
    private static void run(long millis) throws InterruptedException {
        Thread.sleep(millis / 2);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
