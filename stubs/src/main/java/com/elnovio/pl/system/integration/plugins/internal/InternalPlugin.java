/* Stand-in for the host platform: marks a plugin interface whose default implementation ships with the application. */
package com.elnovio.pl.system.integration.plugins.internal;

public interface InternalPlugin {
}
