/*
 * Routes synchronous document creation to the IDocumentProduction implementation selected for the
 * template descriptor, passing all three arguments through unchanged and returning its result as
 * is.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.plugin.document.internal.BaseDocumentProductionDispatcher;

import gw.bc.document.entity.DocumentCoreExt;
import gw.document.DocumentContentsInfo;
import gw.plugin.document.IDocumentProduction;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Map;

/**
 * A dispatcher for a document production plugin.
 */
public class DocumentProductionDispatcher extends BaseDocumentProductionDispatcher implements IDocumentProduction {
  /**
   * @return the type of this plugin interface.
   */
  protected Class getInternalDocumentProductionInterface() {
    // Reports IDocumentProduction as this dispatcher's plugin interface type.
    return IDocumentProduction.class;
  }

  @Override
  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, DocumentCoreExt document) {
    // The cast is what allows the three-argument call, which takes the document, on the selected
    // implementation.
    return ((IDocumentProduction) getDispatchImplementation(templateDescriptor)).createDocumentSynchronously(templateDescriptor, parameters, document);
  }
}
