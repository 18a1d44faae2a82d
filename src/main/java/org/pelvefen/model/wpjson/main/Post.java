/*
 * Gson target for one post. When _embedded is present, the author, featured media and terms arrive
 * in the same object, and IntentController serializes the whole Post back to JSON to pass it
 * between screens.
 */
package org.pelvefen.model.wpjson.main;

import com.google.gson.annotations.SerializedName;

import org.pelvefen.model.wpjson.common.Rendered;
import org.pelvefen.model.wpjson.embed.Embedded;

public class Post {

    private int id;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date type.
     */
    private String date;
    private String slug;
    private String link;
    private Rendered title;
    private Rendered excerpt;
    private Rendered content;
    @SerializedName("_embedded")
    private Embedded embedded;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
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

    public Rendered getExcerpt() {
        return excerpt;
    }

    public Rendered getContent() {
        return content;
    }

    public Embedded getEmbedded() {
        return embedded;
    }

    @Override
    public String toString() {
        return "Post{id=" + id + ", date=" + date + ", slug=" + slug + ", link=" + link + "}";
    }
}
