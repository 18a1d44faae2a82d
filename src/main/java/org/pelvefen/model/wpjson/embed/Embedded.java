/*
 * Gson target for _embedded. Every value is a list, so a single author or featured image is read
 * as element 0, and wp:term nests one inner list per taxonomy.
 */
package org.pelvefen.model.wpjson.embed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelvefen.model.wpjson.common.Media;

/**
 * What "_embed" adds to a post: its author, its featured media and its term groups (categories
 * first, then tags).
 */
public class Embedded {

    private List<Author> author;
    @SerializedName("wp:featuredmedia")
    private List<Media> wpFeaturedmedia;
    @SerializedName("wp:term")
    private List<List<WpTerm_>> wpTerm;

    public List<Author> getAuthor() {
        return author;
    }

    public List<Media> getWpFeaturedmedia() {
        return wpFeaturedmedia;
    }

    public List<List<WpTerm_>> getWpTerm() {
        return wpTerm;
    }
}
