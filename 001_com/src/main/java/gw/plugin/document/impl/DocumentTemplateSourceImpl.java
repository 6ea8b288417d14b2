package gw.plugin.document.impl;

import gw.i18n.ILocale;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

/**
 * Default document template source: the application ships no document templates, so no template
 * is found (null) and a document is made without one.
 */
public class DocumentTemplateSourceImpl implements IDocumentTemplateSource {

  public IDocumentTemplateDescriptor getDocumentTemplate(String templateId, ILocale locale) {
    return null;
  }
}
