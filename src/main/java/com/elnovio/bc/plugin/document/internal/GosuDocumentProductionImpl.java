/*
 * Document production plugin built on BaseGosuDocumentProductionImpl whose three-argument
 * createDocumentSynchronously delegates to the inherited two-argument overload.
 */
package com.elnovio.bc.plugin.document.internal;

import gw.bc.document.entity.DocumentCoreExt;
import gw.document.DocumentContentsInfo;
import gw.plugin.document.IDocumentProduction;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.impl.BaseGosuDocumentProductionImpl;

import java.util.Map;

public class GosuDocumentProductionImpl extends BaseGosuDocumentProductionImpl implements IDocumentProduction {

  @Override
  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, DocumentCoreExt document) {
    // The document argument is not passed on; only the template descriptor and parameters reach
    // the inherited overload.
    return createDocumentSynchronously(templateDescriptor, parameters);
  }
}
