/*
 * Shares one Runnable among five deferred jobs: passing an audio error and a video string on to
 * the player, setting a date field's invalid-format error, adding a line to the folder-clean log,
 * and drawing a sniffed video's thumbnail. A caller picks the job with kind when it posts the
 * runnable.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.material.textfield.TextInputLayout;
import com.app.vip.activity.FolderCleanActivity;
import com.dorsalio.vip.adapter.VideoSniffAdapter;
import com.dorsalio.vip.databinding.ItemVideoSniffBinding;

import java.util.Date;

/**
 * Runnable that carries a kind code, a target and a payload, so several deferred callbacks share
 * one class. run() casts both fields to the types that kind expects, so a wrong pairing fails with
 * ClassCastException.
 */
public final class AudioErrorAndUiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public AudioErrorAndUiRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.data = payload;
    }

    @Override
    public final void run() {
        // The fields are read once into locals that every branch casts.
        Object o = data;
        Object o1 = target;
        // Each kind runs a different deferred callback on its target.
        switch (kind) {
            case 0: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) o1;
                // getClass() throws NullPointerException on a null target before any listener is
                // reached.
                dispatcher.getClass();
                int flag = com.google.android.exoplayer2.util.SdkLevel.SDK_INT;
                // The holder's this$0 is the ExoPlayerImpl, and the exception goes to غطدس on its
                // ﻍبﺯﺫ field.
                ExoPlayerImpl.ufeddu628u640u642 listenerHolder = dispatcher.listener;
                // data must be an Exception here; any other payload fails this cast before
                // anything is delivered.
                Exception exception = (Exception) o;
                listenerHolder.this$0.ﻍبﺯﺫ.غطدس(exception);
                return;
            }

            case 1: {
                // target is the video-side dispatcher and data is a String, which is passed
                // through its ﺯﺵتﻝ holder to the player's ﻍبﺯﺫ.ﺯﺵتﻝ.
                com.google.android.exoplayer2.video.ufeafu643u639u636_2 videoDispatcher = (com.google.android.exoplayer2.video.ufeafu643u639u636_2) o1;
                videoDispatcher.getClass();
                int flag = com.google.android.exoplayer2.util.SdkLevel.SDK_INT;
                videoDispatcher.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ.ﺯﺵتﻝ((String) o);
                return;
            }

            case 2:
                // The template's only argument, filled in below with today's formatted date.
                Object[] args = new Object[1];
                com.google.android.material.datepicker.DateFieldWatcher inputHolder = (com.google.android.material.datepicker.DateFieldWatcher) o1;
                TextInputLayout layout = inputHolder.textInputLayout;
                // The strings come from the layout's own context, so they follow its resources and
                // locale.
                Context context = layout.getContext();
                String title = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format);
                // Swapping spaces for non-breaking spaces keeps the entered text and the date from
                // wrapping mid-value.
                String detail = String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use), ((String) o).replace(' ', '\u00a0'));
                String template = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example);
                // Today comes from TodayUtc.getTodayCalendar and is printed with the DateFormat
                // the watcher was built with.
                Date date = new Date(com.google.android.material.datepicker.TodayUtc.getTodayCalendar()
                        .getTimeInMillis());
                args[0] = inputHolder.dateFormat.format(date).replace(' ', '\u00a0');
                // The error has three lines: the title, the detail with the input, and the
                // template filled with today's formatted date.
                layout.setError(title + "\n" + detail + "\n" + String.format(template, args));
                // onInvalidDate runs after the error is set, so an override sees the message
                // already on the layout.
                inputHolder.onInvalidDate();
                return;

            case 3:
                // target is the activity and data is the line to add.
                FolderCleanActivity.addLogItem((FolderCleanActivity) o1, (String) o);
                return;

            // Every kind other than 0 to 3 lands here, so its target must be an
            // ItemVideoSniffBinding.
            default:
                // data must be a Bitmap; showing it is left to VideoSniffAdapter.showThumbnail.
                VideoSniffAdapter.showThumbnail((ItemVideoSniffBinding) o1, (Bitmap) o);
                return;
        }
    }
}
