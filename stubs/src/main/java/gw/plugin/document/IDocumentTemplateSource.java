/* Stand-in for the host platform: the plugin that finds document templates. */
package gw.plugin.document;

import gw.i18n.ILocale;

public interface IDocumentTemplateSource {
  /** The template with the id in the language, or null. */
  IDocumentTemplateDescriptor getDocumentTemplate(String templateId, ILocale locale);
}
