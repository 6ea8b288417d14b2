/* Stand-in for the host platform: the plugin that stores document contents. */
package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.pl.document.entity.Document;

import java.io.InputStream;

public interface IDocumentContentSourceBase {
  boolean addDocument(InputStream contents, Document document) throws PluginException;

  boolean isDocument(Document document) throws PluginException;

  /** True when the content source also removed the document's metadata. */
  boolean removeDocument(Document document) throws PluginException;

  boolean updateDocument(Document document, InputStream contents) throws PluginException;
}
