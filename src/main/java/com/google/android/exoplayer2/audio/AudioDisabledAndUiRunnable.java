/*
 * Posted to a handler to run one of several deferred jobs, chosen by kind. The jobs tell an audio
 * listener its decoder was disabled, show a snackbar with an action on a picture-hiding screen,
 * draw a thumbnail on a sniffed-video row, or log and rethrow a fragment strict-mode violation.
 * AudioEventDispatcher.disabled creates the kind 0 instances.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.material.snackbar.Snackbar;
import com.app.vip.activity.PictureHideActivity;
import com.app.vip.activity.PictureHideActivity$1;
import com.app.vip.activity.PictureHideClickListener;
import com.dorsalio.vip.adapter.ParseAdapter;
import com.dorsalio.vip.databinding.ItemSniffVideoBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

/**
 * Runnable pairing a kind code with a target and a payload. run() casts both to the types its kind
 * expects.
 */
public final class AudioDisabledAndUiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public AudioDisabledAndUiRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.data = payload;
    }

    @Override
    public final void run() {
        // Each kind runs a different deferred callback on its target.
        switch (kind) {
            // Kind 0 comes from AudioEventDispatcher.disabled, so target is that dispatcher and
            // data is the DecoderCounters it received.
            case 0:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters inputBuffer = (com.google.android.exoplayer2.decoder.DecoderCounters) data;
                // getClass throws NullPointerException for a null dispatcher before the listener
                // is touched.
                dispatcher.getClass();
                // Taking and releasing the buffer's lock makes writes done under that lock visible
                // to this thread before the listener reads the buffer.
                synchronized (inputBuffer) {
                }
                int flag = com.google.android.exoplayer2.util.SdkLevel.SDK_INT;
                // listener is not checked for null here, so kind 0 needs a dispatcher that has
                // one.
                dispatcher.listener.onAudioDisabled(inputBuffer);
                return;

            case 1:
                // target is the PictureHideActivity$1 callback; its this$0 gives the activity
                // whose root view and fab are used.
                PictureHideActivity activity = ((PictureHideActivity$1) target).this$0;
                CoordinatorLayout root = activity.binding.getRoot();
                String prefix = PictureHideActivity$1.decryptString("aa562f754538736315786218a83d");
                Context context = activity.context;
                String storagePath = StorageUtils.getRootPath();
                // data must be a String; the message is the decoded prefix followed by what
                // DialogUtils.substringBetween returns for data and the storage root path.
                Snackbar snackbar = Snackbar.make(root,
                        prefix + DialogUtils.substringBetween((String) data, storagePath, ""), Snackbar.LENGTH_LONG);
                // Anchoring to fab shows the snackbar above the button instead of over it.
                snackbar.setAnchorView(activity.binding.fab);
                // The action label is decoded on each run, and the action gets a new
                // PictureHideClickListener.
                snackbar.setAction(PictureHideActivity$1.decryptString("a94b02464639"),
                        new PictureHideClickListener());
                snackbar.show();
                return;

            case 2:
                ParseAdapter.setVideoThumbnail((ItemSniffVideoBinding) target, (Bitmap) data);
                return;

            // Any kind other than 0 to 2 lands here, with a String target and a Violation payload.
            default:
                // PENALTY_DEATH: the violation is logged with the fragment's name, then thrown.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, (Violation) data);
                // Violation is unchecked, so run can throw it without a throws clause; thrown
                // uncaught on the main thread, it ends the app.
                throw (Violation) data;
        }
    }
}
