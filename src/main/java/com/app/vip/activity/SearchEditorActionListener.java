/*
 * Hands every editor action to ShortVideoTestActivity.onEditorAction and returns its result, which
 * tells the TextView whether the action was consumed.
 */
package com.app.vip.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {@Override  // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {return ShortVideoTestActivity.onEditorAction(textView,actionId,keyEvent);}}
