/*
 * Contents are held in memory for the life of this plugin instance. addDocument must run before
 * updateDocument, which refuses any document whose contents are not stored. isDocument reports
 * whether contents are stored, and removeDocument drops them.
 */
package gw.plugin.document.impl;

import com.google.common.io.ByteStreams;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.pl.document.entity.Document;
import gw.plugin.document.IDocumentContentSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default document content source: keeps each document's contents in memory under the document's
 * public ID (given one when it has none yet). Metadata stays with the document, so no call
 * reports it as handled here.
 */
public class DocumentContentSourceImpl implements IDocumentContentSource {
  /**
   * ConcurrentHashMap accepts no null key, so a document without a public ID is never looked up or
   * stored under null.
   */
  private final Map<String, byte[]> _contents = new ConcurrentHashMap<String, byte[]>();

  public boolean addDocument(InputStream contents, Document document) throws PluginException {
    // The document gets a random ID before it is stored. Adding a document that already has an ID
    // replaces any contents stored under that ID.
    if (document.getPublicID() == null) {
      document.setPublicID("doc:" + UUID.randomUUID());
    }
    _contents.put(document.getPublicID(), read(contents));
    return false;
  }

  public boolean isDocument(Document document) {
    return document.getPublicID() != null && _contents.containsKey(document.getPublicID());
  }

  public boolean removeDocument(Document document) {
    if (document.getPublicID() != null) {
      _contents.remove(document.getPublicID());
    }
    return false;
  }

  public boolean updateDocument(Document document, InputStream contents) throws PluginException {
    if (!isDocument(document)) {
      throw new PluginException("No contents are stored for " + document);
    }
    _contents.put(document.getPublicID(), read(contents));
    return false;
  }

  private static byte[] read(InputStream contents) throws PluginException {
    try {
      // A null stream stores an empty array. Any other stream is read whole into memory, and a
      // read failure becomes a PluginException carrying the I/O message.
      return contents == null ? new byte[0] : ByteStreams.toByteArray(contents);
    } catch (IOException e) {
      throw new PluginException("Cannot read document contents: " + e.getMessage());
    }
  }
}
