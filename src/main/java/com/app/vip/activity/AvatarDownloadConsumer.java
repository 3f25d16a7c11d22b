/*
 * Starts an image download when accepted, then shows a Snackbar that offers a follow-up action.
 * The URL read from params serves as both the download source and the task's extended field. The
 * saved path joins the download directory, a separator, a fixed prefix, the current time formatted
 * by a pattern, and a fixed suffix. Each start therefore gets a file name stamped with its own
 * time.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AvatarDownloadConsumer implements Consumer {public final com.app.vip.activity.AvatarDetailsActivity$1 owner;
            public final HashMap params;public AvatarDownloadConsumer(AvatarDetailsActivity$1 owner,HashMap params){this.owner=owner;
            this.params=params;}@Override  // java.util.function.Consumer
        public final void accept(Object context) {
            com.app.vip.activity.AvatarDetailsActivity$1 avatarDetailsActivity$1=this.owner;Activity activity=(Activity) context;
                // If params holds no URL entry, String.valueOf turns the null into the text null
                // instead of throwing. ignoreCheckPermissions and ignoreFilePathOccupy let Aria
                // create the task without its permission check, even when the target path is
                // already used by another task.
                Aria.download(avatarDetailsActivity$1.this$0.context)
                    .load(String.valueOf(params.get(AvatarDetailsActivity$1.decryptText("6a525c"))))
                    .ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField(String
                    .valueOf(params.get(AvatarDetailsActivity$1.decryptText("6a525c"))))
                    .setFilePath(com.bramerel.vip.utils.StorageUtils.getDownloadDir()+ com.bramerel.vip.utils.StorageUtils.ImageFormat.SEPARATOR
                        +AvatarDetailsActivity$1.decryptText("2c30725a50541e")+new SimpleDateFormat(
                    AvatarDetailsActivity$1.decryptText("4b56331656160856")).format(new Date())
                        +AvatarDetailsActivity$1.decryptText("2d08485f")).create();       
                // The Snackbar is anchored to the outer activity's binding root and stays for the
                // long duration.
                Snackbar snackbar = Snackbar.make(
                   avatarDetailsActivity$1.this$0.binding.getRoot(), 
                    AvatarDetailsActivity$1.decryptText(
                        "e6045302075a08397c133b6e020a653503560e3b49291f5f"), Snackbar.LENGTH_LONG);
                // The action button runs IndexedActivityClickListener case 2 on the same owner.
                snackbar.setAction( AvatarDetailsActivity$1.decryptText("e63a523e0d68"),
                    new IndexedActivityClickListener(avatarDetailsActivity$1,2));
                snackbar.show();
            }
        }
