/*
 * Checks three helpers. ImageUrlBuilder pulls a link out of pasted text or joins a relative name
 * to a base. CipherUtils decrypts Base64 AES/CBC text with a given key and IV. CharacterParser
 * turns a name into Latin letters whose first letter can be used for sorting.
 */
package com.bramerel.vip.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class UrlRulesTest {
    @Test
    public void linkIsTakenOutOfPastedShareText() {
        assertEquals("https://v.example.com/AbC-1/", ImageUrlBuilder.buildUrl("7.1 look at this https://v.example.com/AbC-1/ copy and open"));
        // Text without a link gives an empty string, not null.
        assertEquals("", ImageUrlBuilder.buildUrl("no link here"));
        // An absolute URL passes through unchanged; only a relative name is joined to the base.
        assertEquals("http://a.example/i.png", ImageUrlBuilder.buildUrl("http://a.example/i.png", "http://base/"));
        assertEquals("http://base/i.png", ImageUrlBuilder.buildUrl("i.png", "http://base/"));
    }

    @Test
    public void configIsDecryptedWithKeyAndIv() throws Exception {
        String key = "0123456789abcdef", iv = "fedcba9876543210";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
        // Encrypted with the standard JCE cipher and encoded with Base64.DEFAULT, which ends the
        // text in a newline, so the helper must accept that form.
        String data = Base64.encodeToString(cipher.doFinal("{\"a\":1}".getBytes("UTF-8")), Base64.DEFAULT);
        assertEquals("{\"a\":1}", CipherUtils.decrypt(data, key, iv));
    }

    @Test
    public void channelNamesSortByPinyin() {
        // "中国" must start with Z once converted, while Latin input such as "CCTV" keeps its own
        // first letter.
        assertEquals("Z", CharacterParser.INSTANCE.convert("中国").substring(0, 1).toUpperCase());
        assertEquals("C", CharacterParser.INSTANCE.convert("CCTV").substring(0, 1));
    }
}
