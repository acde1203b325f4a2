package com.mibero.apps.gurukul.model;

/**
 * One video of the portal's list, as its JSON gives it: title, description, updated_by and url
 * (the YouTube video id).
 */
public class Videos {
    private String title;
    private String description;
    private String updated_by;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public String getUrl() {
        return url;
    }
}
