package gw.plugin.document.impl;

import gw.i18n.ILocale;
import gw.plugin.Plugins;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSerializer;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * Default document template source: the templates ship with the application in config/templates,
 * each template file beside its descriptor (the template's id followed by ".descriptor"), read by
 * the template serializer. An id with no descriptor, or a template in another language than the
 * one asked for, finds no template (null).
 */
public class DocumentTemplateSourceImpl implements IDocumentTemplateSource {
  private static final String TEMPLATES = "config/templates/";

  public IDocumentTemplateDescriptor getDocumentTemplate(String templateId, ILocale locale) {
    URL descriptorFile = DocumentTemplateSourceImpl.class.getClassLoader().getResource(TEMPLATES + templateId + ".descriptor");
    if (descriptorFile == null) {
      return null;
    }
    IDocumentTemplateDescriptor descriptor;
    try {
      descriptor = Plugins.get(IDocumentTemplateSerializer.class).read(descriptorFile);
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read the template " + templateId, e);
    }
    // A template without a language serves every language.
    if (locale != null && descriptor.getLanguage() != null && !locale.getJavaLocale().equals(descriptor.getLanguage().getJavaLocale())) {
      return null;
    }
    return descriptor;
  }
}
