/* Stand-in for the host platform: hands a document to the production plugin for its template's MIME
 * type (the host's default dispatch table: Word, Excel, PDF and text/HTML templates). */
package com.elnovio.pl.plugin.document.internal;

import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDocumentProductionDispatcher {
  private static final Map<String, String> BY_MIME_TYPE = new HashMap<String, String>();

  static {
    BY_MIME_TYPE.put("application/msword", "gw.plugin.document.impl.WordDocumentProductionImpl");
    BY_MIME_TYPE.put("application/rtf", "gw.plugin.document.impl.WordDocumentProductionImpl");
    BY_MIME_TYPE.put("application/vnd.ms-excel", "com.elnovio.bc.plugin.document.internal.ExcelDocumentProductionImpl");
    BY_MIME_TYPE.put("application/pdf", "com.elnovio.bc.plugin.document.internal.ServerSidePDFDocumentProductionImpl");
    BY_MIME_TYPE.put("text/plain", "com.elnovio.bc.plugin.document.internal.GosuDocumentProductionImpl");
    BY_MIME_TYPE.put("text/html", "com.elnovio.bc.plugin.document.internal.GosuDocumentProductionImpl");
  }

  private final Map<String, Object> _implementations = new HashMap<String, Object>();

  /** The plugin interface the implementations dispatched to implement. */
  protected abstract Class getInternalDocumentProductionInterface();

  protected synchronized Object getDispatchImplementation(IDocumentTemplateDescriptor templateDescriptor) {
    String className = BY_MIME_TYPE.get(templateDescriptor.getMimeType());
    if (className == null) {
      throw new IllegalArgumentException("No document production for MIME type " + templateDescriptor.getMimeType());
    }
    Object implementation = _implementations.get(className);
    if (implementation == null) {
      try {
        implementation = getInternalDocumentProductionInterface().cast(Class.forName(className).getConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot make " + className, e);
      }
      _implementations.put(className, implementation);
    }
    return implementation;
  }
}
