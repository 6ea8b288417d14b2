/*
 * Produces Word-format documents synchronously by forwarding to the two-argument overload.
 */
package gw.plugin.document.impl;

import gw.bc.document.entity.DocumentCoreExt;
import gw.document.DocumentContentsInfo;
import gw.plugin.document.IDocumentProduction;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Map;

/**
 * An implementation of a {@link IDocumentProduction document production} in Word format.
 */
public class WordDocumentProductionImpl extends BaseWordDocumentProductionImpl implements IDocumentProduction {

  @Override
  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, DocumentCoreExt document) {
    // The document argument is dropped here, so the result depends only on the template descriptor
    // and parameters.
    return createDocumentSynchronously(templateDescriptor, parameters);
  }
}
