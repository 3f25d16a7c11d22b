/*
 * Plain holder for four string fields with getters and setters and no logic. It shares name_all,
 * ico, url and time with AppDetailsEntity but has none of that class's size, id or cache fields.
 */
package com.dorsalio.vip.service.domain;

public class AppTopEntity {
    private String name_all;
    private String ico;
    private String url;
    private String time;

    public String getName_all() {
        return name_all;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
