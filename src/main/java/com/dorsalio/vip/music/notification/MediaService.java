/*
 * Plays the current queue item through one static MediaPlayer and publishes its state, metadata
 * and notification through the shared media session. onCreate must run first, because it creates
 * the session and the player that every other method uses. For a new track, play resets the player
 * and fetches the song details over HTTP. It parses them into songinfo and lrcString, starts an
 * album art load and enqueues a second request handled by AudioPreparer. When the player reports
 * it is prepared, the listener builds metadata from those fields, replaces the queue entry, starts
 * playback and shows the notification. Session callbacks and track completion lead back into play,
 * pause, seekTo, stop, next and prev.
 */
package com.dorsalio.vip.music.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.application.Application;
import com.bramerel.vip.utils.Codec;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ResponseCallback;

public class MediaService extends MediaBrowserServiceCompat
{

    /**
     * Root id that onGetRoot hands to every client, decoded once when the class loads.
     */
    private static final String ROOT_ID = stringDecrypt("", 32);
    /**
     * Static so getSharedMediaPlayer and the listeners can reach it. Each onCreate replaces it and
     * onDestroy releases it.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Last state pushed to the session. play reads it to choose between resuming and loading the
     * track again.
     */
    private PlaybackStateCompat playbackState;

    /**
     * Song fields parsed from the details response. play's onSuccess replaces the whole map and
     * onPrepared reads it.
     */
    private HashMap<String, Object> songinfo = new HashMap<>();
    /**
     * Lyrics text, built one line at a time. It stays null until the first details response is
     * parsed, and onPrepared calls toString on it.
     */
    private StringBuilder lrcString;

    private Bitmap bitmap = null;
    /**
     * No bounds check, so MediaQueue's position must index a valid entry in mediaItems.
     */
    private MediaBrowserCompat.MediaItem getMediaItem()
    {
        return MediaQueue.getInstance().mediaItems.get(MediaQueue.getInstance().position);
    }

    /**
     * Each call makes a new player marked as music. Completion advances the queue, and preparation
     * publishes the metadata and starts playback.
     */
    private void initMediaPlayer()
    {

        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
    }


    /**
     * Records the player's current position at speed 1 with an elapsedRealtime timestamp, so
     * controllers can work out the position from then on. The new state is pushed to the shared
     * session.
     */
    private void setPlayState(int state)
    {
        List<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        this.playbackState = new PlaybackStateCompat.Builder().setState(state, mediaPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime()).setActions(823).build();
        MediaSessionHolder.getInstance().mediaSession.setPlaybackState(playbackState);
    }

    /**
     * Reads the input as pairs of characters, each mapped through a lookup string to one byte. The
     * bytes are then unmixed in a chain.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            byte[] data = new byte[s.length() / 2];
            char[] charArray = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int i2 = i * 2;
                data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
            }
            // The given key mixed with 0x37 yields the byte XORed into every later byte.
            byte k = (byte) (key ^ 0x37);
            byte v = (byte) (data[0] ^ 0x10);
            data[0] = v;
            // Each output byte depends on the previous output, so the bytes must be processed in
            // order from the first.
            for (int i3 = 1; i3 < data.length; i3++) {
                v = (byte) (v ^ data[i3] ^ k);
                data[i3] = v;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static accessors like this let the anonymous callbacks read and replace the instance's
     * fields.
     */
    public static StringBuilder getLrcString(MediaService instance) {
        return instance.lrcString;
    }

    public static HashMap getSongInfo(MediaService instance) {
        return instance.songinfo;
    }

    public static void setPlayingState(MediaService instance) {
        instance.setPlayState(PlaybackStateCompat.STATE_PLAYING);
    }

    public static void setSongInfo(MediaService instance, HashMap map) {
        instance.songinfo = map;
    }

    public static void setBitmap(MediaService instance, Bitmap bitmap2) {
        instance.bitmap = bitmap2;
    }

    public static Bitmap getBitmap(MediaService instance) { return instance.bitmap; }

    public static PlaybackStateCompat getPlaybackState(MediaService instance) {
        return instance.playbackState;
    }

    public static MediaPlayer getSharedMediaPlayer() {
        return mediaPlayer;
    }

    public static void setLrcString(MediaService instance, StringBuilder stringBuilder) {
        instance.lrcString = stringBuilder;
    }

    public static MediaBrowserCompat.MediaItem getCurrentMediaItem(MediaService instance) {
        return instance.getMediaItem();
    }

    /**
     * At the last queue item next does nothing, so playback simply ends.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener()
    {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer)
        {
            next();
        }
    };

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener()
    {
        // Same chained scheme, with a fixed key of 4 and a first-byte mask of 0x23.
        public static String stringDecrypt(String s) {
            try {
                byte[] data = new byte[s.length() / 2];
                char[] charArray = s.toCharArray();
                for (int i = 0; i < data.length; i++) {
                    int i2 = i * 2;
                    data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
                }
                byte k = (byte) 4;
                byte v = (byte) (data[0] ^ 0x23);
                data[0] = v;
                for (int i3 = 1; i3 < data.length; i3++) {
                    v = (byte) (v ^ data[i3] ^ k);
                    data[i3] = v;
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        @Override
        public void onPrepared(MediaPlayer mediaPlayer)
        {
            // Set appropriate descriptions.
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            // String.valueOf turns a missing songinfo entry into the text "null" rather than
            // failing.
            metadataBuilder.putString(stringDecrypt(""), String.valueOf(MediaService.getSongInfo(MediaService.this).get(stringDecrypt(""))));
            metadataBuilder.putString(stringDecrypt(""), String.valueOf(MediaService.getSongInfo(MediaService.this).get(stringDecrypt(""))));
            metadataBuilder.putBitmap(stringDecrypt(""), MediaService.getBitmap(MediaService.this));
            metadataBuilder.putString(stringDecrypt(""), String.valueOf(MediaService.getSongInfo(MediaService.this).get(stringDecrypt(""))));
            // The duration is read here because the player only knows it once it is prepared.
            metadataBuilder.putLong(stringDecrypt(""), MediaService.getSharedMediaPlayer().getDuration());
            // On the play path, onSuccess sets lrcString before the audio request is enqueued, so
            // it is non-null here.
            metadataBuilder.putString(stringDecrypt(""), MediaService.getLrcString(MediaService.this).toString());

            MediaMetadataCompat metadataCompat = metadataBuilder.build();
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(metadataCompat.getDescription(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            // Replaces the queue entry, so getMediaItem and later notifications carry the new
            // description.
            MediaQueue.getInstance().mediaItems.set(MediaQueue.getInstance().position, mediaItem);
            MediaSessionHolder.getInstance().mediaSession.setMetadata(metadataCompat);
            // The player starts before the state is set, so the recorded position comes from the
            // running player.
            MediaService.getSharedMediaPlayer().start();
            MediaService.setPlayingState(MediaService.this);
            NotificationHelper.getInstance().showNotification(MediaService.this, MediaService.getCurrentMediaItem(MediaService.this), MediaService.getPlaybackState(MediaService.this).getState());
        }
    };

    /**
     * Returns 0 before onCreate has made a player.
     */
    public int getCurrentPosition()
    {
        return (mediaPlayer != null) ? mediaPlayer.getCurrentPosition() : 0;
    }

    public MediaPlayer getMediaPlayer()
    {
        return mediaPlayer;
    }

    /**
     * With 3 items, position 1 moves to 2 and plays, while at position 2 nothing happens. STOPPED
     * is set first so play reloads the track instead of resuming it.
     */
    public void next()
    {
        // Try to skip to the next item in the queue.
        MediaQueue queue = MediaQueue.getInstance();
        if (queue.position + 1 < queue.mediaItems.size())
        {
            queue.position++;
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // The session tag is decoded with the same key as ROOT_ID.
        MediaSessionCompat mediaSession = new MediaSessionCompat(this, stringDecrypt("", 32));
        MediaSessionCompat sessionImpl = mediaSession;
        sessionImpl.setActive(true);
        sessionImpl.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);

        List<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        // Initial state is NONE, with position, speed and timestamp all at 0, so the first play
        // goes down the reload branch.
        playbackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0, 0).setActions(823).build();
        sessionImpl.setPlaybackState(playbackState);

        // The field initializer runs before onCreate, so the callback is set here. new Handler()
        // binds it to the looper of the thread running onCreate.
        MediaSessionCompat.Callback callback = mediaSessionCallback;
        if (callback == null)
        {
            sessionImpl.setCallback(null, null);
        }
        else
        {
            sessionImpl.setCallback(callback, new Handler());
        }
        setSessionToken(sessionImpl.getSessionToken());

        // Published through the holder so setPlayState, onPrepared and other classes use this one
        // session.
        MediaSessionHolder.getInstance().mediaSession = mediaSession;

        Intent intent = new Intent(this, MusicIntentReceiver.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a single broadcast intent, which delivers
        // hardware media keys to MusicIntentReceiver.
        PendingIntent mbrIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        MediaSessionHolder.getInstance().mediaSession.setMediaButtonReceiver(mbrIntent);

        // The player is created last, and every playback method dereferences it.
        initMediaPlayer();
    }

    @Override
    public void onDestroy()
    {
        mediaPlayer.release();
        MediaSessionHolder.getInstance().mediaSession.release();
        // Clears the flag so a later service instance can start foreground again.
        NotificationHelper.foregroundStarted = false;
        super.onDestroy();
    }

    /**
     * Maps each transport control onto the service method of the same purpose. Any control not
     * overridden here keeps the library's default.
     */
    private final MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback()
    {
        @Override
        public void onPause()
        {
            MediaService.this.pause();
        }

        @Override
        public void onSeekTo(long pos)
        {
            MediaService.this.seekTo(pos);
        }

        @Override
        public void onStop()
        {
            MediaService.this.stop();
        }

        @Override
        public void onSkipToNext()
        {
            MediaService.this.next();
        }

        @Override
        public void onPlay()
        {
            MediaService.this.play();
        }

        @Override
        public void onSkipToPrevious()
        {
            MediaService.this.prev();
        }


    };

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
                                 @Nullable Bundle rootHints) {
        // Every client is accepted with the same root, and no client hints are read.
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends null, so browsers get no children for any parent id.
        result.sendResult(null);
    }

    /**
     * Publishes PAUSED, which makes the next play resume instead of reloading.
     */
    public void pause()
    {
        mediaPlayer.pause();
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        NotificationHelper.getInstance().showNotification(this, getMediaItem(), playbackState.getState());
    }

    public void play()
    {
        final MediaBrowserCompat.MediaItem mediaItem = getMediaItem();
        // Only PAUSED resumes. NONE, STOPPED and PLAYING all reset and fetch the track again.
        if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED)
        {
            mediaPlayer.start();
            setPlayState(PlaybackStateCompat.STATE_PLAYING);
            NotificationHelper.getInstance().showNotification(this, mediaItem, playbackState.getState());
        }
        else
        {
            // Reset returns the player to idle so a new data source can be set.
            mediaPlayer.reset();
            HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
            // Details URL: the media id placed between two decoded pieces.
            requestBuilder.url = stringDecrypt("", 32) + mediaItem.getDescription().getMediaId() + stringDecrypt("", 32);
            requestBuilder.build().enqueue(new ResponseCallback() {
                // Same chained scheme, with key 9 and a first-byte mask of 0x11.
                public static String stringDecrypt(String s) {
                    try {
                        byte[] data = new byte[s.length() / 2];
                        char[] charArray = s.toCharArray();
                        for (int i = 0; i < data.length; i++) {
                            int i2 = i * 2;
                            data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
                        }
                        byte k = (byte) 9;
                        byte v = (byte) (data[0] ^ 0x11);
                        data[0] = v;
                        for (int i3 = 1; i3 < data.length; i3++) {
                            v = (byte) (v ^ data[i3] ^ k);
                            data[i3] = v;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(Object data)
                {
                    String response = (String)data;
                    try
                    {
                        // Three nested lookups. Each round trip through toJson and fromJson turns
                        // Gson's generic map value into a typed HashMap.
                        HashMap<String, Object> items = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        items = new Gson().fromJson(new Gson().toJson(items.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        MediaService.setSongInfo(MediaService.this, new Gson().fromJson(new Gson().toJson(items.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
                                }.getType()));

                        // A fresh builder, so lyrics from the previous track never carry over.
                        MediaService.setLrcString(MediaService.this, new StringBuilder());
                        // Lyrics are skipped when the field's text equals a decoded marker value.
                        if (!String.valueOf(items.get(stringDecrypt(""))).equals(stringDecrypt(""))) {
                            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(items.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());

                            if (!list.isEmpty()) {
                                for (int i = 0; i < list.size(); i++) {
                                    // The cast binds before the multiplication, so a time of 12.7
                                    // becomes 12, then 12000 ms, which is passed to
                                    // formatDuration.
                                    MediaService.getLrcString(MediaService.this).append(stringDecrypt("")).append(DialogUtils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(list.get(i).get(stringDecrypt("")))) * 1000)))).append(stringDecrypt("")).append(list.get(i).get(stringDecrypt(""))).append(stringDecrypt(""));
                                }
                            }
                        }
                        // The art URL comes from songinfo with one substring replaced. It is
                        // loaded as a bitmap at immediate priority into AlbumArtTarget.
                        RequestBuilder albumArtRequest = Glide.with(Application.context).asBitmap().load(String.valueOf(MediaService.getSongInfo(MediaService.this).get(stringDecrypt(""))).replace(stringDecrypt(""), stringDecrypt(""))).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);
                        albumArtRequest.into(new AlbumArtTarget(MediaService.this));
                        HttpRequest.RequestBuilder audioRequestBuilder = new HttpRequest.RequestBuilder();
                        // Audio URL: a decoded prefix followed by Codec.decode of the media id
                        // wrapped in two decoded pieces.
                        audioRequestBuilder.url = stringDecrypt("") + Codec.decode(stringDecrypt("") + mediaItem.getDescription().getMediaId() + stringDecrypt(""));
                        audioRequestBuilder.build().enqueue(new AudioPreparer());
                    }
                    catch (JsonSyntaxException | NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e)
                {
                    // Dropping to NONE makes the next play attempt a full reload.
                    setPlayState(PlaybackStateCompat.STATE_NONE);
                    NotificationHelper.getInstance().showNotification(MediaService.this, mediaItem, playbackState.getState());
                }
            });
        }
    }

    /**
     * Mirrors next: at position 0 nothing happens.
     */
    public void prev()
    {
        MediaQueue queue = MediaQueue.getInstance();
        if (queue.position - 1 >= 0)
        {
            queue.position--;
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    /**
     * PAUSED is set first so play takes the resume branch and starts from the sought position. The
     * seek only runs on API 26 and above; below that the player just resumes.
     */
    public void seekTo(long position)
    {
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            androidx.core.app.MediaPlayerSeeker.seekToClosest(mediaPlayer, position);
        }
        play();
    }

    public void stop()
    {
        // The player is stopped, but the STOPPED state also means the next play fetches the track
        // again.
        mediaPlayer.stop();
        setPlayState(PlaybackStateCompat.STATE_STOPPED);
        NotificationHelper.foregroundStarted = false;
        // Passing true also removes the notification.
        stopForeground(true);
    }
}
