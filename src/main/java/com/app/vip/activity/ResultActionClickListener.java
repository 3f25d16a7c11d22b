/*
 * Handles a button click in a result dialog, chosen by type, and dismisses the dialog first in
 * both branches. Type 0 starts BrowserActivity with one value from the item map, put under a
 * decoded extra key. Any other type copies an item value to the clipboard through the wallpaper
 * search activity and confirms with a toast. Both branches read item values with decoded keys and
 * convert them with String.valueOf.
 */
package com.app.vip.activity;

import callback.MusicSearchHost;

public final class ResultActionClickListener implements android.view.View.OnClickListener {
    // Selects which action onClick() performs.
    public final int type;
    public final MusicSearchHost host;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final java.util.HashMap item;

    public ResultActionClickListener(MusicSearchHost musicSearchHost, androidx.appcompat.app.AlertDialog alertDialog, java.util.HashMap hashMap, int i) {
        this.type = i;
        this.host = musicSearchHost;
        this.dialog = alertDialog;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                AtlasParseActivity$5 parseCallback = (AtlasParseActivity$5) this.host;
                parseCallback.getClass();
                this.dialog.dismiss();
                AtlasParseActivity atlasParseActivity = parseCallback.this$0;
                android.content.Intent intent = new android.content.Intent(atlasParseActivity.context, BrowserActivity.class);
                String extraKey = AtlasParseActivity$5.decodeString("76140d");
                String itemKey = AtlasParseActivity$5.decodeString("6a1719");
                // String.valueOf turns a missing entry into the text "null", so BrowserActivity
                // still starts when the map lacks the key.
                atlasParseActivity.startActivity(intent.putExtra(extraKey, String.valueOf(this.item.get(itemKey))));
                return;
            default:
                // Any type other than 0 requires a WallpaperSearchActivity$1 host, or the cast
                // throws ClassCastException.
                WallpaperSearchActivity$1 wallpaperCallback = (WallpaperSearchActivity$1) this.host;
                wallpaperCallback.getClass();
                this.dialog.dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = wallpaperCallback.this$0;
                ((android.content.ClipboardManager) wallpaperSearchActivity.context.getSystemService(WallpaperSearchActivity$1.decryptString("01606a767d62617c79"))).setPrimaryClip(android.content.ClipData.newPlainText(WallpaperSearchActivity$1.decryptString("01606a767d62617c79"), String.valueOf(this.item.get(WallpaperSearchActivity$1.decryptString("0b6b65")))));
                android.widget.Toast.makeText(wallpaperSearchActivity.context, WallpaperSearchActivity$1.decryptString("872e460702513f01771a007a"), android.widget.Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
