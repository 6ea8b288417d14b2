/* Stand-in for the host platform: the base of the document production plugin. */
package gw.plugin.document;

public interface IDocumentProductionBase {
}
