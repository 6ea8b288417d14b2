/*
 * Creates documents attached to a document container and gathers the parameters used to build them
 * from a template, and deletes documents. The createDocumentCreationInfo overloads chain: the
 * container-only form passes null template id and locale, the id form loads a descriptor, and the
 * descriptor form does the work. getDocumentCreationParameters runs symbol collection under the
 * template's language and returns a flat map of context objects and page variables. Deletion takes
 * one of two routes. If the metadata plugin is enabled, the plugins remove the document. Otherwise
 * the entity is deleted in its own bundle and committed straight away.
 */
package gw.api.web.document;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.document.DocumentsUtilBaseInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import gw.api.util.LocaleUtil;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.document.entity.DocumentCoreExt;
import gw.document.DocumentCreationInfo;
import gw.document.DocumentsUtilBase;
import gw.i18n.ILocale;
import gw.pl.document.entity.Document;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;
import gw.plugin.document.IDocumentContentSource;
import gw.plugin.document.IDocumentMetadataSourceBase;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.HashMap;
import java.util.Map;

public class DocumentsHelper extends DocumentsUtilBase {
  public static DocumentCreationInfo createDocumentCreationInfo(DocumentContainer documentContainer) {
    return createDocumentCreationInfo(documentContainer,null,null);
  }

  public static DocumentCreationInfo createDocumentCreationInfo(DocumentContainer documentContainer, String templateId, ILocale locale) {
    IDocumentTemplateDescriptor documentTemplate = loadTemplateDescriptorForUI(templateId, locale);
    return createDocumentCreationInfo(documentContainer, documentTemplate);
  }

  public static DocumentCreationInfo createDocumentCreationInfo(DocumentContainer documentContainer, IDocumentTemplateDescriptor documentTemplate) {
    // The new entity is created in the container's own bundle so it is committed together with the
    // container's other changes.
    DocumentCoreExt document = (DocumentCoreExt) BCEntities.createPlatformEntity(Document.TYPE, documentContainer.getBundle());
    // The value returned by addDocument is used from here on instead of the entity created above.
    document = documentContainer.addDocument(document);

    DocumentCreationInfo documentCreationInfo = new DocumentCreationInfo(document);
    document.setAuthor(PLDependencies.getCommonDependencies().getCurrentUser().getDisplayName());

    // A null descriptor leaves the creation info without a template, which is what the
    // container-only overload produces.
    if (documentTemplate != null) { documentCreationInfo.setDocumentTemplateDescriptor(documentTemplate); }
    return documentCreationInfo;
  }

  public static Map getDocumentCreationParameters(final DocumentCreationInfo documentCreationInfo) {
    // The event source is read here, on the calling thread and before the language switch, because
    // the runnable below must use this same source.
    final SymbolProviderElement eventSource = AbstractActionListener.getCurrentEventSource();
    final IDocumentTemplateDescriptor descriptor = documentCreationInfo.getDocumentTemplateDescriptor();
    final Map<String, Object> parameterMap = new HashMap<String, Object>();
    // The descriptor must be non-null, since its language is read here. A template with no
    // language falls back to the default language.
    ILocale language = descriptor.getLanguage() == null ? LocaleUtil.getDefaultLanguage() : descriptor.getLanguage();

    try {
      LocaleUtil.runAsCurrentLanguage(language, new GWRunnable() {
        public void run()
            throws Exception {
          addRequiredSymbolsToCreationInfo(eventSource, descriptor, documentCreationInfo);
          // Context objects are copied into the map first and page variables are added after them,
          // so the order decides which entries are put last.
          parameterMap.putAll(DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getContextObjectMap(documentCreationInfo));
          putAllSymbols(DocumentsUtilBaseInternal.getVariablesForTopLevelElement(eventSource), parameterMap);
        }
      });
    } catch (Exception e) {
      // Any checked failure inside the runnable is rethrown unchecked, with the descriptor in the
      // message to identify the template.
      throw new RuntimeException("On get creation parameters " + descriptor, e);
    }

    return parameterMap;
  }

  protected static void addRequiredSymbolsToCreationInfo(SymbolProviderElement symbolProvider, IDocumentTemplateDescriptor descriptor, DocumentCreationInfo documentCreationInfo) {
    addBaseRequiredSymbolsToCreationInfo(symbolProvider, descriptor, documentCreationInfo);

    // Fall back to the Account variable of the symbol provider
    if (documentCreationInfo.ContextObjectValueMap.get("Account") == null) {
      documentCreationInfo.ContextObjectValueMap.put("Account", symbolProvider.getVariableValue("Account"));
    }
  }

  public static void deleteDocument(Document document) {
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    if (pluginConfig.isPluginEnabled("IDocumentMetadataSource")) {
      removeDocumentContentsAndMetadataUsingPlugins(document);
    } else {
      // A new bundle is used so the deletion commits on its own, apart from any bundle the caller
      // holds.
      Bundle eb = new EntityBundleImpl();
      eb.delete(document);
      eb.commit();
    }
  }

  private static void removeDocumentContentsAndMetadataUsingPlugins(Document documentBase) {
    DocumentCoreExt document = (DocumentCoreExt) documentBase;
    try {
      PluginConfig pluginConfig = PLDependencies.getPluginConfig();
      IDocumentContentSource contentSource = (IDocumentContentSource) pluginConfig.getPlugin("IDocumentContentSource");

      // The metadata plugin is asked to remove the document only when the content source returns
      // false. When it returns true, metadata removal is left to it.
      if (!contentSource.removeDocument(document)) {
        IDocumentMetadataSourceBase metadataSource = (IDocumentMetadataSourceBase) pluginConfig.getPlugin("IDocumentMetadataSource");
        metadataSource.removeDocument(document);
      }
    } catch (Exception e) {
      // Plugin failures, checked or not, reach the caller as a RuntimeException that wraps the
      // original.
      throw new RuntimeException(e);
    }
  }  
}
