/*
 * Gson target for media_details: the nested Sizes and Size classes follow the sizes object down to
 * one size's source_url.
 */
package org.pelvefen.model.wpjson.common;

import com.google.gson.annotations.SerializedName;

/**
 * The file of a media item, relative to the uploads folder, and its sizes ("full" may be absent).
 */
public class MediaDetails {

    private String file;
    private Sizes sizes;

    public String getFile() {
        return file;
    }

    public Sizes getSizes() {
        return sizes;
    }

    public static class Sizes {

        private Size full;

        public Size getFull() {
            return full;
        }
    }

    public static class Size {

        @SerializedName("source_url")
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
