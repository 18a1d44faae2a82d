package org.pelvefen.model.wpjson.main;

import org.pelvefen.model.wpjson.embed.WpTerm_;

/**
 * A tag, as /tags answers it: the same fields as an embedded term.
 */
public class Tag extends WpTerm_ {
}
