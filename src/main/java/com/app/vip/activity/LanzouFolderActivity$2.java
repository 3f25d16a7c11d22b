/*
 * The folder's first HTML page is parsed here. A script block (qwe) is cut out of the body, and
 * the ten form values are stored in activity fields that LanzouFolderActivity$1 later reuses. The
 * folder description card is shown or hidden, and files listed directly in the page are added to
 * folder and listmap. Finally the same form is posted to the folder's list address built from str,
 * with LanzouFolderCallback handling the reply. Any exception in the outer block stops before the
 * request is sent.
 */
package com.app.vip.activity;

import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.Objects;

import network.ResponseCallback;

// The folder's first page: reads the folder page, then posts its form; LanzouFolderCallback shows the files.
public class LanzouFolderActivity$2 extends ResponseCallback {
    public final LanzouFolderActivity this$0;

    public LanzouFolderActivity$2(LanzouFolderActivity this$0) {
        this.this$0 = this$0;
    }

    // Decodes a hex string using this callback's rolling XOR key.
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The chain key is 14 and the first byte is XORed with 0x1A. For example, raw 0x10,
            // 0x20 give 0x0A, then 0x0A^0x20^0x0E = 0x24.
            byte key = (byte) 14;
            byte last = (byte) (bytes[0] ^ 0x1a);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object response) {
        String body = (String) response;
        try {
            // Most form values are read from inside this block.
            String qwe = DialogUtils.substringBetween(body, decode(""), decode(""));
            this$0.lx = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            this$0.fid = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            this$0.uid = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            // pg, t and k are found in two steps. A token is taken from qwe, then the whole body
            // is searched for that token plus a suffix, so their values can come from outside the
            // block.
            this$0.pg = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
            this$0.rep = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            this$0.t = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
            this$0.k = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
            this$0.up = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            this$0.vip = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            this$0.webfoldersign = DialogUtils.substringBetween(qwe, decode(""), decode(""));
            // The card is hidden when the marker is absent, so an earlier description never stays
            // on screen.
            if (body.contains(decode(""))) {
                // The description card appears with a 400 ms animated transition.
                TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition().setDuration(400L));
                this$0.binding.contentCard.setVisibility(View.VISIBLE);
                this$0.binding.content.setText(DialogUtils.substringBetween(body, decode(""), decode("")));
            } else {
                this$0.binding.contentCard.setVisibility(View.GONE);
            }
            // This inner try keeps a malformed file list from stopping the form request below.
            try {
                if (body.contains(decode(""))) {
                    String[] split = DialogUtils.substringBetween(body, decode(""), "").split(decode(""));
                    // split can return an empty array, for example when the text holds only
                    // delimiters. In that case nothing is added.
                    if (split.length != 0) {
                        for (String data : split) {
                            String text1 = data;
                            AppDetailsEntity entity = new AppDetailsEntity();
                            // 将该组字符串添加到新数组中
                            entity.setIco(DialogUtils.substringBetween(text1, decode(""), decode("")));
                            entity.setName_all(DialogUtils.substringBetween(text1, decode(""), decode("")));
                            entity.setId(DialogUtils.substringBetween(text1, decode(""), decode("")));
                            // Every file from this list gets the same fixed time text.
                            entity.setTime(decode(""));
                            this$0.folder.add(entity);
                        }
                        // Entities are gathered in folder first, and then the whole of folder is
                        // appended to listmap.
                        this$0.listmap.addAll(this$0.folder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            WallpaperApi.FormRequest _formRequest = new WallpaperApi.FormRequest();
            // A null str throws here. The description UI and file list above have already been
            // updated, but no request is sent.
            Objects.requireNonNull(this$0.str);
            _formRequest.url = decode("") + DialogUtils.substringBetween(this$0.str, decode(""), decode("")) + decode("");
            _formRequest.header(decode(""), WebSettings.getDefaultUserAgent(this$0.context));
            Objects.requireNonNull(this$0.str);
            // The folder page address itself is sent as the header value.
            _formRequest.header(decode(""), this$0.str);
            Objects.requireNonNull(this$0.str);
            _formRequest.header(decode(""), decode("") + DialogUtils.substringBetween(this$0.str, decode(""), decode("")) + decode(""));
            _formRequest.param(decode(""), this$0.lx);
            _formRequest.param(decode(""), this$0.fid);
            _formRequest.param(decode(""), this$0.uid);
            _formRequest.param(decode(""), this$0.pg);
            _formRequest.param(decode(""), this$0.rep);
            _formRequest.param(decode(""), this$0.t);
            _formRequest.param(decode(""), this$0.k);
            _formRequest.param(decode(""), this$0.up);
            _formRequest.param(decode(""), this$0.vip);
            _formRequest.param(decode(""), this$0.webfoldersign);
            // The reply is handed to LanzouFolderCallback, with this object as its link to the
            // activity.
            _formRequest.build().enqueue(new LanzouFolderCallback(this));
        } catch (Exception e) {
            // The field values assigned before the failure keep their new values, and the rest
            // keep their old ones.
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Exception e) {
    }
}
