/* Stand-in for the host platform: a language the application is configured for (the locale stand-in subclasses it). */
package com.elnovio.commons.metadata.i18n.config;

public abstract class GWLanguage {
}
