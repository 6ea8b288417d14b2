/* Stand-in for the host platform: the kit that renders pages as HTML; there is no HTML rendering in this in-memory host. */
package com.elnovio.pl.web.render.html;

public class PlatformHTMLRenderingKit {
}
