/* Stand-in for the host platform: a document template: its id, language, MIME type and text. */
package gw.plugin.document;

import gw.i18n.ILocale;

public interface IDocumentTemplateDescriptor {
  /** The language of the template, or null for the default language. */
  ILocale getLanguage();

  String getMimeType();

  /** The template text; ${name} stands for the parameter of that name. */
  String getTemplate();
}
