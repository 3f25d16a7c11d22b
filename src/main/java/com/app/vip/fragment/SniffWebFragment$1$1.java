package com.app.vip.fragment;

import callback.ResponseCallback;
import okhttp3.Response;

// Asks for a resource the page loaded and hands its type and size to SniffUrlTask, which files it
// under images, videos or audio.
public final class SniffWebFragment$1$1 extends ResponseCallback {
    public final SniffWebFragment$1 parent;
    public final String url;

    public SniffWebFragment$1$1(SniffWebFragment$1 parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public Object convert(Response response) {
        return new String[]{response.header(decodeHexXor(""), ""), response.header(decodeHexXor(""), "")};
    }

    @Override
    public void onSuccess(Object result) {
        parent.this$0.requireActivity().runOnUiThread(new SniffUrlTask(this, (String[]) result, url));
    }

    public static String decodeHexXor(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 0x3b);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ 0x19);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
