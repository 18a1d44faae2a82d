package org.pelvefen.model.wpjson.main;

import org.pelvefen.model.wpjson.embed.WpTerm_;

/**
 * A category, as /categories answers it: the same fields as an embedded term.
 */
public class Category extends WpTerm_ {
}
