/* Stand-in for the host platform: the bean class base of documents; contents go to the content
 * source plugin, metadata to the metadata source plugin when it is enabled. */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.plugin.document.IDocumentContentSourceBase;
import gw.plugin.document.IDocumentMetadataSource;

import java.io.InputStream;

public class DocumentImpl extends AbstractEditableRetireableBeanProxy implements DocumentInternal {

  private static IDocumentContentSourceBase contentSource() {
    return (IDocumentContentSourceBase) PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
  }

  public boolean addDocumentToDocumentSource(InputStream contents) throws PluginException {
    return contentSource().addDocument(contents, this);
  }

  public boolean documentContentExistsForThis() throws PluginException {
    return contentSource().isDocument(this);
  }

  public boolean removeDocumentFromDocumentSource() throws PluginException {
    return contentSource().removeDocument(this);
  }

  public boolean updateDocumentInDocumentSource(InputStream contents) throws PluginException {
    return contentSource().updateDocument(this, contents);
  }

  public void handleMetadataRemoval(PluginConfig pluginConfig) {
    if (pluginConfig.isPluginEnabled(IDocumentMetadataSource.class)) {
      pluginConfig.getPlugin(IDocumentMetadataSource.class).removeDocument(this);
    }
  }

  public void handleMetadataSave(PluginConfig pluginConfig) {
    if (pluginConfig.isPluginEnabled(IDocumentMetadataSource.class)) {
      pluginConfig.getPlugin(IDocumentMetadataSource.class).saveDocument(this);
    }
  }
}
