/* Stand-in for the host platform: the document metadata plugin, as the application registers it. */
package gw.plugin.document;

import gw.pl.document.entity.Document;

public interface IDocumentMetadataSource extends IDocumentMetadataSourceBase {
  void saveDocument(Document document);
}
