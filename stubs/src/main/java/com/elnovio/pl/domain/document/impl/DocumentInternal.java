/* Stand-in for the host platform: the host-internal side of a document: its contents (through the
 * content source plugin) and its metadata (through the metadata source plugin, when enabled). */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.pl.document.entity.Document;

import java.io.InputStream;

public interface DocumentInternal extends Document {
  boolean addDocumentToDocumentSource(InputStream contents) throws PluginException;

  boolean documentContentExistsForThis() throws PluginException;

  boolean removeDocumentFromDocumentSource() throws PluginException;

  boolean updateDocumentInDocumentSource(InputStream contents) throws PluginException;

  void handleMetadataRemoval(PluginConfig pluginConfig);

  void handleMetadataSave(PluginConfig pluginConfig);
}
