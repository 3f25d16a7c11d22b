/*
 * Routes activity-result callbacks and list item clicks to a handler chosen by an integer kind
 * fixed at construction, with target holding the object that handler works on. Activity results
 * carry a Uri that goes to one of three picture screens. Item clicks either go to the avatar
 * screen, open a folder screen, detail screen or external view for a file-list entry, or open a
 * hot-search entry's link. Each case casts target and the result or item to its own type, so a
 * kind paired with a target of another type throws ClassCastException when the callback fires.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.HotSearchFragment$1;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;

import java.util.HashMap;

public final class ActivityResultDispatcher2 implements BaseAdapter.ItemClickListener, ActivityResultCallback {
    /**
     * Selects the branch in both callbacks. onActivityResult handles 2 and 3 and sends every other
     * value to the URL screen. onItemClick handles 0 and 1 and sends every other value to the
     * hot-search branch.
     */
    public final int kind;
    public final Object target;

    public ActivityResultDispatcher2(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Any kind other than 2 or 3, including the kinds used for item clicks, takes the default
     * branch and casts target to PictureUrlActivity.
     */
    @Override public void onActivityResult(Object result) {
        switch (kind) {
            case 2:
                PictureClarityActivity.onUriPicked((PictureClarityActivity) target, (Uri) result); break;
            case 3:
                PictureHideActivity.onUriPicked((PictureHideActivity) target, (Uri) result); break;
            default:
                PictureUrlActivity.dispatchUrlPicked((PictureUrlActivity) target, (Uri) result); break;
        }
    }

    @Override public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 0:
                AvatarMakeActivity.onAvatarSelected((AvatarMakeActivity) target, view, (HashMap) item, position); break;
            case 1: {
                // LanzouFolderCallback creates this dispatcher with kind 1 and itself as target,
                // so item is an AppDetailsEntity from its list.
                AppDetailsEntity entity = (AppDetailsEntity) item;
                LanzouFolderCallback callback = (LanzouFolderCallback) target;
                // An entry opens an in-app screen when it has a size or when its time text
                // contains the marker string; only entries with neither open their url externally.
                // Example: an empty size and a time without the marker go to the else branch.
                if (!StringUtils.isEmpty(entity.getSize()) || String.valueOf(entity.getTime()).contains(LanzouFolderCallback.decodeHexXor("fd3554261a48160458"))) {
                    // The same marker test separates folders from files, so a marker in the time
                    // wins even when a size is present.
                    if (String.valueOf(entity.getTime()).contains(LanzouFolderCallback.decodeHexXor("fd3554261a48160458"))) {
                        // Entry is a sub folder: open it in a new folder screen
                        Intent intent = new Intent(callback.owner.this$0.context, LanzouFolderActivity.class);
                        String key = LanzouFolderCallback.decodeHexXor("6e425b");
                        String value = LanzouFolderCallback.decodeHexXor("73594541");
                        LanzouFolderActivity host = callback.owner.this$0;
                        // The extra is the prefix, then the part of the host's current string
                        // between the prefix and the separator, then the separator, then the entry
                        // id. The new screen therefore gets this folder's base with the child id
                        // appended.
                        intent.putExtra(key, value + DialogUtils.substringBetween(LanzouFolderActivity.getStr(host), LanzouFolderCallback.decodeHexXor("73594541"), LanzouFolderCallback.decodeHexXor("3508494707")) + LanzouFolderCallback.decodeHexXor("3508494707") + entity.getId());
                        // Passes the host's int extra forward, defaulting to 0 when the host was
                        // started without it.
                        intent.putExtra(LanzouFolderCallback.decodeHexXor("6b5a595f58584344"), host.getIntent().getIntExtra(LanzouFolderCallback.decodeHexXor("6b5a595f58584344"), 0));
                        host.startActivity(intent);
                    } else {
                        Intent intent = new Intent(callback.owner.this$0.context, AppDetailsActivity.class);
                        LanzouFolderActivity host = callback.owner.this$0;
                        // The same int extra is stored in the entity as text.
                        entity.setPosition(Integer.toString(host.getIntent().getIntExtra(LanzouFolderCallback.decodeHexXor("6b5a595f58584344"), 0)));
                        // Stores the cache lookup result for the host's string in the entity as
                        // text before serialization.
                        entity.setCacheData(AppDetailDbCache.contains(LanzouFolderActivity.getStr(host)).toString());
                        entity.setStr(LanzouFolderActivity.getStr(host));
                        // The whole entity is serialized so the detail screen receives every field
                        // in one string extra.
                        String json = new Gson().toJson(entity);
                        intent.putExtra(LanzouFolderCallback.decodeHexXor("7a5445716454504d405a"), json);
                        host.startActivity(intent);
                    }
                } else {
                    // No size known: open the entry's url externally
                    try {
                        Intent intent = new Intent();
                        String action = LanzouFolderCallback.decodeHexXor("7a4a4f535843480f02425f544e5f1f0a4752584344053d5a4957");
                        intent.setAction(action);
                        // String.valueOf turns a null url into the text "null", so parse never
                        // receives null.
                        Uri uri = Uri.parse(String.valueOf(entity.getUrl()));
                        intent.setData(uri);
                        callback.owner.this$0.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Hot-search rows are maps, and the link is read from one key and stringified, so
                // a missing key also becomes "null".
                HashMap map = (HashMap) item;
                HotSearchFragment$1 listener = (HotSearchFragment$1) target;
                try {
                    Uri uri = Uri.parse(String.valueOf(map.get(HotSearchFragment$1.decodeString("473a3723"))));
                    Intent intent = new Intent();
                    intent.setAction(HotSearchFragment$1.decodeString("4e2f2a363d262d6a67273a312b3a7a6f22373d262160583f2c32"));
                    intent.setData(uri);
                    // Started from the fragment's stored context rather than from an activity.
                    listener.this$0.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
