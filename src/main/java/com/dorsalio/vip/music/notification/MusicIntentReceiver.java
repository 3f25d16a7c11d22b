/*
 * Turns media button broadcasts, which MediaService registers this receiver for, into transport
 * control calls on the controller kept by MediaControllerHolder. Those calls arrive at the session
 * callback in MediaService. Only an intent whose action matches a decoded value is handled.
 */
package com.dorsalio.vip.music.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class MusicIntentReceiver extends BroadcastReceiver
{


    /**
     * Same chained scheme, with key 70 and a first-byte mask of 0x11.
     */
    public static String stringDecrypt(String s) {
        try {
            byte[] data = new byte[s.length() / 2];
            char[] charArray = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int i2 = i * 2;
                data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
            }
            byte k = (byte) 70;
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

    @Override
    public void onReceive(Context context, Intent intent)
    {

        if (intent.getAction().equals(stringDecrypt("")))
        {
            // The key event is read from a decoded extra key, and an intent without one is
            // ignored.
            KeyEvent event = (KeyEvent) intent.getExtras().get(stringDecrypt(""));
            if (event == null)
            {
                return;
            }
            int keycode = event.getKeyCode();
            // Only these five key codes act. Any other, such as the combined play-pause key, falls
            // through and does nothing.
            switch (keycode)
            {
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().skipToNext();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().skipToPrevious();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().pause();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().play();
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().stop();
                    break;
            }
        }
    }

}
