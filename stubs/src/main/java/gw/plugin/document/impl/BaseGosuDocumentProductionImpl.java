/* Stand-in for the host platform: produces a document from a text template: each ${name} becomes the
 * text of the parameter of that name; the result has the template's MIME type. */
package gw.plugin.document.impl;

import gw.document.DocumentContentsInfo;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseGosuDocumentProductionImpl {
  private static final Pattern PARAMETER = Pattern.compile("\\$\\{(\\w+)\\}");

  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters) {
    Matcher m = PARAMETER.matcher(templateDescriptor.getTemplate() == null ? "" : templateDescriptor.getTemplate());
    StringBuffer text = new StringBuffer();
    while (m.find()) {
      Object value = parameters.get(m.group(1));
      m.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : String.valueOf(value)));
    }
    m.appendTail(text);
    return new DocumentContentsInfo(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)), templateDescriptor.getMimeType());
  }
}
