/*
 * Tests PlayerActivity under Robolectric. Every test opens the screen through open, which reports
 * an active Wi-Fi connection and hands the address in as an extra. Each test then reads the
 * VideoView from the screen's binding. The tests check four things: a local file plays full screen
 * and back closes the screen, .m3u8 and .mpd paths start the player, a missing address leaves it
 * idle, and the speed and scale drawers pass their choice to the player.
 */
package com.app.vip.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selbenor.vip.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    // The screen's extra keys are hidden strings (blank here), so address and title travel under "".
    private static ActivityController<PlayerActivity> open(String url) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the shadow ConnectivityManager's active network to a connected Wi-Fi network before
        // setup, so the screen sees a connection while it is created.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(app, PlayerActivity.class);
        // A null url adds no extra at all, which is the case withoutAnAddressNothingIsPrepared
        // checks.
        if (url != null) intent.putExtra("", url);
        // setup() runs create, start and resume, so any playback the screen starts on creation has
        // already happened when this returns.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @Test
    public void playsTheHandedFileFullScreenAndBackLeaves() throws Exception {
        // The temp file exists but is empty, so the path is real even though it never plays.
        File video = File.createTempFile("clip", ".mp4");
        ActivityController<PlayerActivity> c = open(video.getAbsolutePath());
        PlayerActivity screen = c.get();
        VideoView player = screen.binding.videoView;
        assertTrue(player.isFullScreen());
        // Any state other than STATE_IDLE shows that the screen handed the address to the player.
        assertNotEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
        screen.findViewById(R.id.back_icon).performClick();
        assertTrue(screen.isFinishing());
        // Runs the rest of the lifecycle so the screen is torn down before the test ends.
        c.pause().stop().destroy();
    }

    @Test
    public void hlsAndDashAddressesStart() {
        for (String name : new String[]{"live.m3u8", "movie.mpd"}) {
            // These files need not exist in the cache directory; the two paths differ only in
            // their suffix.
            ActivityController<PlayerActivity> c = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath());
            assertNotEquals(VideoView.STATE_IDLE, c.get().binding.videoView.getCurrentPlayState());
            // Each round destroys its screen before the next address is opened.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void withoutAnAddressNothingIsPrepared() {
        PlayerActivity screen = open(null).get();
        assertEquals(VideoView.STATE_IDLE, screen.binding.videoView.getCurrentPlayState());
    }

    // The drawers' colour names are hidden strings (blank here), which Color.parseColor refuses; they read as black.
    @org.robolectric.annotation.Implements(android.graphics.Color.class)
    public static class BlankColor {
        @org.robolectric.annotation.Implementation
        protected static int parseColor(String name) {
            // Every name maps to black, so inflating a drawer never fails on a colour.
            return android.graphics.Color.BLACK;
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = BlankColor.class)
    public void theBarsSpeedAndScaleControlsOpenTheirDrawersWhoseChoiceReachesThePlayer() throws Exception {
        PlayerActivity screen = open(File.createTempFile("clip", ".mp4").getAbsolutePath()).get();
        VideoView player = screen.binding.videoView;
        // The player takes a speed only while it plays; the empty file never does here.
        org.robolectric.util.ReflectionHelpers.setField(player, "mCurrentPlayState", VideoView.STATE_PLAYING);
        // The drawer is taken as the decor view's last child, because it is added on top after the
        // click.
        android.view.ViewGroup root = (android.view.ViewGroup) screen.getWindow().getDecorView();
        screen.findViewById(R.id.speed).performClick(); // the drawer opens on top
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.layout_speed_8).performClick();
        // Choosing layout_speed_8 must leave the player's speed at exactly 1.5.
        assertEquals(1.5f, player.getSpeed(), 0);
        screen.findViewById(R.id.scale).performClick();
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.layout_speed_10).performClick();
        // The scale type is read by reflection, and after choosing layout_speed_10 it must equal
        // 5.
        assertEquals(5, (int) org.robolectric.util.ReflectionHelpers.getField(player, "mCurrentScreenScaleType"));
    }
}
