/*
 * Gson reads only the rendered key of such an object and skips any others.
 */
package org.pelvefen.model.wpjson.common;

/**
 * A WordPress text field (title, excerpt, content) in its HTML form.
 */
public class Rendered {

    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
