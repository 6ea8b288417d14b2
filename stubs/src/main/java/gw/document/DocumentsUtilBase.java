/* Stand-in for the host platform: helpers for making documents from templates. */
package gw.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import gw.i18n.ILocale;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.util.Map;

public class DocumentsUtilBase {

  /** The template with the id, from the template source plugin; null for no id. */
  protected static IDocumentTemplateDescriptor loadTemplateDescriptorForUI(String templateId, ILocale locale) {
    if (templateId == null) {
      return null;
    }
    return PLDependencies.getPluginConfig().getPlugin(IDocumentTemplateSource.class).getDocumentTemplate(templateId, locale);
  }

  /** Gives the creation info the page's values of the symbols the template may use that it lacks yet. */
  protected static void addBaseRequiredSymbolsToCreationInfo(SymbolProviderElement symbolProvider, IDocumentTemplateDescriptor descriptor,
      DocumentCreationInfo documentCreationInfo) {
    for (Map.Entry<String, Object> entry : documentCreationInfo.ContextObjectValueMap.entrySet()) {
      if (entry.getValue() == null && symbolProvider != null) {
        entry.setValue(symbolProvider.getVariableValue(entry.getKey()));
      }
    }
  }

  protected static void putAllSymbols(Map<String, Object> symbols, Map<String, Object> parameters) {
    parameters.putAll(symbols);
  }
}
