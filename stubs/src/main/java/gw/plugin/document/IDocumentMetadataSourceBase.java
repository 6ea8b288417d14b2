/* Stand-in for the host platform: the plugin that keeps document metadata outside the database. */
package gw.plugin.document;

import gw.pl.document.entity.Document;

public interface IDocumentMetadataSourceBase {
  void removeDocument(Document document);
}
