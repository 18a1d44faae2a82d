/*
 * Gson maps the media JSON onto these fields by name, and @SerializedName covers the snake_case
 * keys source_url and media_details. Keys with no field are ignored; missing keys leave the field
 * null, or 0 for id.
 */
package org.pelvefen.model.wpjson.common;

import com.google.gson.annotations.SerializedName;

/**
 * A media item, as /media answers it and as a post embeds it under "wp:featuredmedia".
 */
public class Media {

    private int id;
    private String slug;
    private String link;
    private Rendered title;
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("media_details")
    private MediaDetails mediaDetails;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }

    public Rendered getTitle() {
        return title;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }
}
