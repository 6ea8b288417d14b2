/* Stand-in for the host platform: picks the input widget that edits a value; the application registers its own. */
package com.elnovio.pl.web.value;

public class ValueWidgetResolverImpl {
}
