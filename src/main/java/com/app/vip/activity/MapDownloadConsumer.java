/*
 * Permission-granted step that saves an avatar image. accept reaches the enclosing
 * AvatarTwoActivity through the inner object and queues an Aria download of a URL read from the
 * captured map. It then shows a long Snackbar whose action routes back through
 * ActivityClickListener with selector 1.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class MapDownloadConsumer implements Consumer {
    public final HashMap params;

    public final AvatarTwoActivity$3 owner;

    public MapDownloadConsumer(AvatarTwoActivity$3 avatar, HashMap map) {
        this.owner = avatar;
        this.params = map;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = (Activity) obj;

        AvatarTwoActivity$3 outer = this.owner;
        AvatarTwoActivity avatarTwoActivity = outer.this$0;

        DownloadReceiver receiver = Aria.download(avatarTwoActivity.context);
        HashMap map = this.params;

        // One map entry serves as both the download URL and the extend field; String.valueOf gives
        // "null" if that entry is missing. The file path is the storage root, a separator, a fixed
        // stem, a timestamp and a suffix, with the strings coming from stringDecrypt.
        receiver.load(String.valueOf(map.get(AvatarTwoActivity$3.stringDecrypt("651e1f1a0d")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(AvatarTwoActivity$3.stringDecrypt("651e1f1a0d")))).setFilePath(((StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR) + AvatarTwoActivity$3.stringDecrypt("3e64260e04004a")) + new SimpleDateFormat(AvatarTwoActivity$3.stringDecrypt("5902674202425c02")).format(new Date()) + AvatarTwoActivity$3.stringDecrypt("3f5c1c0b")).create();

        AvatarTwoActivity avatar = outer.this$0;

        Snackbar snackbar = Snackbar.make(avatar.binding.getRoot(), AvatarTwoActivity$3.stringDecrypt("f4500756530e5c6d28476f3a565e316157025a6f1d7d4b0b"), Snackbar.LENGTH_LONG);
        String str = AvatarTwoActivity$3.stringDecrypt("f46e066a593c");
        // The action listener receives the inner host object, not the activity.
        snackbar.setAction(str, new ActivityClickListener(outer, 1));
        snackbar.show();
    }
}
