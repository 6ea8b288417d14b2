/* Stand-in for the host platform: produces Word documents; the renderer is not part of the program, so the template text is filled in as for a text template. */
package gw.plugin.document.impl;

public class BaseWordDocumentProductionImpl extends BaseGosuDocumentProductionImpl {
}
