/*
 * Gson target for a page object: id, slug, link and the title as a Rendered, with no content or
 * embedded data.
 */
package org.pelvefen.model.wpjson.main;

import org.pelvefen.model.wpjson.common.Rendered;

public class Page {

    private int id;
    private String slug;
    private String link;
    private Rendered title;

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
}
