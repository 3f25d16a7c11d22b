/*
 * Starts the song screens and the system share sheet. toMusicAc opens the player and
 * toMusicSearch2Activity opens the song search screen, each passing the song's ids and name as
 * Intent extras. shareMusic sends plain text through a chooser.
 */
package com.bramerel.vip.utils;

import android.content.Context;
import android.content.Intent;

import com.app.vip.activity.MusicSearchActivity;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.music.activity.MusicActivity;

// 歌曲页的跳转与分享
public final class PhotoUtils {

    // 可直接入的歌曲：打开播放页
    public static void toMusicAc(String id, String mid, String songName, BaseActivity activity) {
        // Started from the given activity, so the new screen joins that activity's task and needs
        // no new-task flag.
        activity.startActivity(new Intent(activity, MusicActivity.class)
                .putExtra("id", id).putExtra("mid", mid).putExtra("song_name", songName));
    }

    // 混音歌曲：打开歌曲搜索页
    public static void toMusicSearch2Activity(String id, String mid, String mixer, String songName, BaseActivity activity) {
        activity.startActivity(new Intent(activity, MusicSearchActivity.class)
                .putExtra("id", id).putExtra("mid", mid).putExtra("mixer", mixer).putExtra("song_name", songName));
    }

    // 用系统分享界面分享歌曲文字
    public static void shareMusic(Context context, String text, String title) {
        // Wrapping the intent in a chooser shows the title and the app list every time, even when
        // a default app for text/plain is set.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
