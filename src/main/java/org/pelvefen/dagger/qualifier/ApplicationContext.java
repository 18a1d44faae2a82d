/*
 * Qualifier that separates an @ApplicationContext Context binding from unqualified Context
 * bindings.
 */
package org.pelvefen.dagger.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {
}
