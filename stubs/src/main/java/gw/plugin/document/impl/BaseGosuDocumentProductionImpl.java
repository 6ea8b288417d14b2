/* Stand-in for the host platform: produces a document from a text template: each ${name} becomes the
 * text of the parameter of that name, and ${name.Property} the text of that property of the parameter's
 * entity (properties may follow one another); the result has the template's MIME type. */
package gw.plugin.document.impl;

import gw.document.DocumentContentsInfo;
import gw.pl.persistence.core.Bean;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseGosuDocumentProductionImpl {
  private static final Pattern PARAMETER = Pattern.compile("\\$\\{(\\w+(?:\\.\\w+)*)\\}");

  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters) {
    Matcher m = PARAMETER.matcher(templateDescriptor.getTemplate() == null ? "" : templateDescriptor.getTemplate());
    StringBuffer text = new StringBuffer();
    while (m.find()) {
      String[] path = m.group(1).split("\\.");
      Object value = parameters.get(path[0]);
      for (int i = 1; i < path.length && value != null; i++) {
        value = ((Bean) value).getFieldValue(path[i]);
      }
      m.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : String.valueOf(value)));
    }
    m.appendTail(text);
    return new DocumentContentsInfo(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)), templateDescriptor.getMimeType());
  }
}
