/*
 * Holds a target object and an integer kind. On each click it casts the target to the type that
 * kind expects and forwards the click to that type's handler.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsalio.vip.music.activity.MusicActivity;

/**
 * View 点击事件分发器：按 kind 路由到对应 Activity 的静态点击处理方法。
 * kind 为 5 时 target 是 ActivityResultLauncher，供 PictureNineActivity 使用。
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The target must match the kind given at construction, or the cast throws
        // ClassCastException when the click arrives. Any kind outside 0 to 7, such as 8 or -1,
        // falls through to the music handler.
        switch (kind) {
            case 0: ((DictionaryActivity) target).onBackPressed(); break;
            case 1: FontSizeActivity.onSizeClick((FontSizeActivity) target, v); break;
            case 2: IdiomActivity.onQueryClick((IdiomActivity) target, v); break;
            case 3: ((LrcSearchActivity) target).copyText(v); break;
            case 4: ((PhoneAttributionActivity) target).onClearClicked(v); break;
            case 5: PictureNineActivity.onPictureClick((ActivityResultLauncher) target, v); break;
            case 6: SniffActivity.onNavigationClick((SniffActivity) target, v); break;
            case 7: ((TranslationActivity) target).pasteAndTranslate(v); break;
            default: MusicActivity.onMusicClick((MusicActivity) target, v); break;
        }
    }
}
