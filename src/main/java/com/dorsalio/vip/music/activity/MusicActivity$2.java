/*
 * Media controller callback that keeps MusicActivity's screen in step with the session.
 * onMetadataChanged fills text, artwork, lyrics and duration views from metadata keys produced by
 * stringDecrypt. It loads a transformed background through Glide into a MusicActivity$2$1_ target,
 * rebinds the playback buttons and resets the seek slider to the new track's length.
 * onPlaybackStateChanged starts or stops the activity's progress runnable on its handler and swaps
 * play and pause icons. Both callbacks reach the activity through this$0.
 */
package com.dorsalio.vip.music.activity;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selbenor.vip.R;
import com.app.vip.activity.MiscClickDispatcher;
import com.bramerel.vip.utils.ActionClickListener;
import com.bramerel.vip.utils.ActionClickListener2;
import com.dorsalio.vip.utils.DialogUtils;

import controls.NextClickListener;
import controls.PlayClickListener;
import controls.PlayFabClickListener;
import controls.PrevClickListener;
import controls.SliderChangeListener;
import effects.BackgroundTransformation;

public final class MusicActivity$2 extends MediaControllerCompat.Callback {
   public final MusicActivity this$0;

   public MusicActivity$2(MusicActivity activity) {
      super();
      this$0 = activity;
   }

   /**
    * Turns pairs of characters into bytes, using indexOf in a lookup string for the high nibble
    * and then the low nibble. It then undoes a chained XOR and builds a String with a named
    * charset. Any exception is printed and the empty string is returned.
    */
   public static String stringDecrypt(String input) {
      String decryptedString = "";
      try {
         // An odd trailing character is dropped because the length rounds down, so 7 characters
         // give 3 bytes.
         int length = input.length() / 2;
         char[] hexChars = input.toCharArray();
         byte[] buf = new byte[length];
         for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = "".indexOf(hexChars[pos]) << 4;
            int low = "".indexOf(hexChars[pos + 1]);
            buf[i] = (byte) (high | low);
         }
         byte key = 0x40;
         // Empty input leaves buf with no elements, so this index throws and the catch returns the
         // empty string.
         buf[0] = (byte) (0xe ^ buf[0]);
         // Each byte is XORed with the key and with the previous byte after that byte has already
         // been rewritten, so the pass must run left to right. For example, stored 0x4e, 0x01
         // become 0x40, then 0x40^0x40^0x01 = 0x01.
         for (int i = 1; i < length; i++) {
            buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
         }
         decryptedString = new String(buf, "");
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return decryptedString;
   }

   @Override
   public final void onMetadataChanged(MediaMetadataCompat metadata) {
      // With null metadata the views keep showing the previous track.
      if (metadata == null) return;
      MusicActivity activity = this$0;
      activity.binding.songName.setText(metadata.getString(stringDecrypt("")));
      activity.binding.singerName.setText(metadata.getString(stringDecrypt("")));
      activity.binding.sheetName.setText(metadata.getString(stringDecrypt("")));
      activity.binding.sheetSubname.setText(metadata.getString(stringDecrypt("")));
      activity.binding.sheetIcon.setImageBitmap(metadata.getBitmap(stringDecrypt("")));
      // If the image or lyrics fragment is missing, the NullPointerException is printed and the
      // duration, background and controls below are still updated.
      try {
         activity.imageFragment.setImage(metadata.getBitmap(stringDecrypt("")));
         activity.lrcFragment.lrcView.loadLrc(metadata.getString(stringDecrypt("")));
      } catch (NullPointerException n) {
         n.printStackTrace();
      }
      // The duration long is cast to int to serve as the progress circle's maximum.
      activity.binding.progressCircular.setMax((int) metadata.getLong(stringDecrypt("")));
      // Disk caching and the background transformation are built as separate options and applied
      // in turn. The loaded bitmap ends up on imageBack through MusicActivity$2$1_.
      RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
      RequestOptions transformOptions = new RequestOptions().transform(new BackgroundTransformation(0));
      Glide.with(activity.context).asBitmap().load(metadata.getBitmap(stringDecrypt(""))).apply(requestOptions).apply(transformOptions).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE).into(new MusicActivity$2$1_(this, activity.binding.imageBack));
      // Click listeners are set again on every metadata change, and the switch and list actions
      // capture the current metadata.
      activity.binding.sheetPlayButton.setOnClickListener(new PlayClickListener());
      activity.binding.playFab.setOnClickListener(new PlayFabClickListener());
      activity.binding.nextButton.setOnClickListener(new NextClickListener());
      activity.binding.prevButton.setOnClickListener(new PrevClickListener());
      activity.binding.switchButton.setOnClickListener(new ActionClickListener2(1, this, metadata));
      activity.binding.sheetListButton.setOnClickListener(new ActionClickListener(1, this, metadata));
      activity.binding.listButton.setOnClickListener(new MiscClickDispatcher(this, 5));
      // The slider is moved to 0 before its upper bound is changed. An IllegalStateException from
      // this setup is printed, and the duration text and listeners below are still applied.
      try {
         activity.binding.seekbar.setValueFrom(0.0F);
         activity.binding.seekbar.setValue(0.0F);
         activity.binding.seekbar.setValueTo(metadata.getLong(stringDecrypt("")));
         activity.binding.seekbar.setLabelFormatter(new SliderLabelFormatter());
      } catch (IllegalStateException e) {
         e.printStackTrace();
      }
      // The same duration key feeds the max label through DialogUtils.formatDuration.
      activity.binding.max.setText(DialogUtils.formatDuration((int) metadata.getLong(stringDecrypt(""))));
      activity.binding.seekbar.addOnChangeListener(new SliderChangeListener(this));
      activity.binding.seekbar.addOnSliderTouchListener(new MusicActivity$2$1(this));
   }

   @Override
   public final void onPlaybackStateChanged(PlaybackStateCompat state) {
      // A null state leaves the icons and progress updates as they were.
      if (state == null) return;
      MusicActivity activity = this$0;
      // NONE and PAUSED both stop the progress runnable and show the play icon. PLAYING posts the
      // runnable and shows pause. Any other state, such as buffering, changes nothing.
      if (state.getState() == PlaybackStateCompat.STATE_NONE) {
         MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));
         activity.binding.sheetPlayButton.setIconResource(R.drawable.baseline_play_arrow_24);
         activity.binding.playFab.setImageResource(R.drawable.baseline_play_arrow_24);
      } else if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
         MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));
         activity.binding.sheetPlayButton.setIconResource(R.drawable.baseline_play_arrow_24);
         activity.binding.playFab.setImageResource(R.drawable.baseline_play_arrow_24);
      } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
         MusicActivity.getHandler(activity).post(MusicActivity.getProgressRunnable(activity));
         activity.binding.sheetPlayButton.setIconResource(R.drawable.baseline_pause_24);
         activity.binding.playFab.setImageResource(R.drawable.baseline_pause_24);
      }
   }
}
