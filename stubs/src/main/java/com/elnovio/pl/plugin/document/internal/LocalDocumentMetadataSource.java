/* Stand-in for the host platform: its default document metadata source, which keeps a document's
 * metadata in the application's own database: saving commits the document, removing deletes it. */
package com.elnovio.pl.plugin.document.internal;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.pl.document.entity.Document;
import gw.pl.persistence.core.Bundle;
import gw.plugin.document.IDocumentMetadataSource;

public class LocalDocumentMetadataSource implements IDocumentMetadataSource {

  public void saveDocument(Document document) {
    Bundle bundle = new EntityBundleImpl();
    bundle.add(document);
    bundle.commit();
  }

  public void removeDocument(Document document) {
    Bundle bundle = new EntityBundleImpl();
    bundle.delete(document);
    bundle.commit();
  }
}
