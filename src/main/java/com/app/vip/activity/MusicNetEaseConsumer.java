/*
 * Captures a MusicNetEaseActivity and a JSONObject. When it receives an AlertDialog, it hands all
 * three to MusicNetEaseActivity.setupDialog.
 */
package com.app.vip.activity;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class MusicNetEaseConsumer implements Consumer {
    public final MusicNetEaseActivity activity;
    public final JSONObject json;

    public MusicNetEaseConsumer(MusicNetEaseActivity musicNetEaseActivity, JSONObject jSONObject) {
        this.activity = musicNetEaseActivity;
        this.json = jSONObject;
    }

    @Override
    public final void accept(Object obj) {
        // Any accepted object that is not an AlertDialog fails here with ClassCastException.
        MusicNetEaseActivity.setupDialog((AlertDialog) obj, this.activity, this.json);
    }
}
