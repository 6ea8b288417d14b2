/* Stand-in for the host platform: its default template descriptor serializer. A descriptor file holds
 * id = ..., name = ..., mimeType = ... and language = ... lines (language: a locale code of a language the
 * application runs in, or none for the default language); its template is the file named by the id beside it. */
package com.elnovio.pl.plugin.document.internal;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.i18n.ILocale;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

public class DocumentTemplateDescriptorSerializer implements IDocumentTemplateSerializer {

  public IDocumentTemplateDescriptor read(URL descriptorFile) throws IOException {
    Properties descriptor = new Properties();
    try (InputStream in = descriptorFile.openStream()) {
      descriptor.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
    String id = descriptor.getProperty("id");
    String template;
    try (InputStream in = new URL(descriptorFile, id).openStream()) {
      template = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    return new Descriptor(id, descriptor.getProperty("name"), descriptor.getProperty("mimeType"), language(descriptor.getProperty("language")), template);
  }

  private static ILocale language(String code) throws IOException {
    if (code == null) {
      return null;
    }
    Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
    for (GWLanguage language : PLDependencies.getLanguages().getAllLocales()) {
      if (((ILocale) language).getJavaLocale().equals(locale)) {
        return (ILocale) language;
      }
    }
    throw new IOException("The application does not run in the template's language " + code);
  }

  private static final class Descriptor implements IDocumentTemplateDescriptor {
    private final String _id;
    private final String _name;
    private final String _mimeType;
    private final ILocale _language;
    private final String _template;

    Descriptor(String id, String name, String mimeType, ILocale language, String template) {
      _id = id;
      _name = name;
      _mimeType = mimeType;
      _language = language;
      _template = template;
    }

    public ILocale getLanguage() {
      return _language;
    }

    public String getMimeType() {
      return _mimeType;
    }

    public String getTemplate() {
      return _template;
    }

    @Override
    public String toString() {
      return _name + " (" + _id + ")";
    }
  }
}
