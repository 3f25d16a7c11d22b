/*
 * Carries one app entry's text fields, which AppDetailDbCache fills through Gson from cached JSON
 * and which are exposed through getters and setters. toString gives each field a prefix decoded by
 * stringDecrypt, closes the field with a quote, and then hands the builder to TextAppender
 * together with str.
 */
package com.dorsalio.vip.service.domain;

import androidx.concurrent.futures.TextAppender;

public class AppDetailsEntity {
    /**
     * Uses the same pair-to-byte decoding as the cache classes, with 57 XORed into the first byte
     * and key XOR 0x66 as the chain constant. With key 30 that is 0x1E XOR 0x66 = 0x78. Any
     * exception is printed and returns an empty string.
     */
    public static String stringDecrypt(String encrypted_string, int key) {
        try {
            int i = encrypted_string.length()/2;
            final char[] charArray = encrypted_string.toCharArray();
            final String alphabet = "";
            byte[] newBytes = new byte[i];
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = i2 * 2;
                newBytes[i2] = (byte) ((alphabet.indexOf(charArray[i3]) << 4) | alphabet.indexOf(charArray[i3 + 1]));
            }
            newBytes[0] = (byte) (newBytes[0] ^ (byte) (57));
            for (int i2 = 1; i2 < i; i2++) {
                newBytes[i2] = (byte) ((newBytes[i2] ^ newBytes[i2 - 1]) ^ (byte) (key^0x66));

            }
            String value = new String(newBytes, "");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gson matches JSON keys to these field names exactly, so stored data must spell name_all and
     * LCreateTime the same way.
     */
    private String name_all;
    private String ico;
    private String url;
    private String time;
    private String LCreateTime;
    private String size;
    private String id;
    private String position;
    private String image;
    private String cacheData;
    private String str;

    public String getCacheData() {
        return cacheData;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLCreateTime(String LCreateTime) {
        this.LCreateTime = LCreateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName_all() {
        return name_all;
    }

    public String getIco() {
        return ico;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public String getLCreateTime() {
        return LCreateTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String toString() {
        // Every call decodes the labels again with key 30. remark and image are left out of the
        // text, and str is passed to TextAppender rather than appended here.
        return TextAppender.append(new StringBuilder()
                .append(stringDecrypt("", 30)).append(name_all).append('\'')
                .append(stringDecrypt("", 30)).append(ico).append('\'')
                .append(stringDecrypt("", 30)).append(url).append('\'')
                .append(stringDecrypt("", 30)).append(time).append('\'')
                .append(stringDecrypt("", 30)).append(size).append('\'')
                .append(stringDecrypt("", 30)).append(LCreateTime).append('\'')
                .append(stringDecrypt("", 30)).append(id).append('\'')
                .append(stringDecrypt("", 30)).append(position).append('\'')
                .append(stringDecrypt("", 30)).append(cacheData).append('\'')
                .append(stringDecrypt("", 30)), str, "");
    }
}
