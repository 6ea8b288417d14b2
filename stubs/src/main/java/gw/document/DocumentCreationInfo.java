/* Stand-in for the host platform: what a new document is made from: the document, its template and the
 * context objects (by name) given to the template. */
package gw.document;

import gw.pl.document.entity.Document;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.HashMap;
import java.util.Map;

public class DocumentCreationInfo {
  public final Map<String, Object> ContextObjectValueMap = new HashMap<String, Object>();

  private final Document _document;
  private IDocumentTemplateDescriptor _templateDescriptor;

  public DocumentCreationInfo(Document document) {
    _document = document;
  }

  public Document getDocument() {
    return _document;
  }

  public IDocumentTemplateDescriptor getDocumentTemplateDescriptor() {
    return _templateDescriptor;
  }

  public void setDocumentTemplateDescriptor(IDocumentTemplateDescriptor templateDescriptor) {
    _templateDescriptor = templateDescriptor;
  }
}
