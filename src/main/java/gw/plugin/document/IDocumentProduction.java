package gw.plugin.document;

import gw.bc.document.entity.DocumentCoreExt;
import gw.document.DocumentContentsInfo;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * Document production mechanisms (MIME renderers).
 */
@PublishInGosu
public interface IDocumentProduction extends IDocumentProductionBase {

  /**
   * Creates a document synchronously.
   * @param templateDescriptor the document template descriptor
   * @param parameters a map of the template parameters
   * @param document the document to be created
   * @return a DocumentContentsInfo object that contains the created document
   */
  DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, DocumentCoreExt document);

}
