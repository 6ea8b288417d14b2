/* Stand-in for the host platform: the plugin that reads and writes template descriptors; the program calls none of its operations. */
package gw.plugin.document;

public interface IDocumentTemplateSerializer {
}
