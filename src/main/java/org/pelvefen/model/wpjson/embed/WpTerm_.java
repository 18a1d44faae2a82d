/*
 * Plain Gson holder for a term's id, name, slug and link; Category and Tag extend it without
 * adding fields.
 */
package org.pelvefen.model.wpjson.embed;

/**
 * A taxonomy term (category or tag), as a post embeds it under "wp:term".
 */
public class WpTerm_ {

    private int id;
    private String name;
    private String slug;
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }
}
