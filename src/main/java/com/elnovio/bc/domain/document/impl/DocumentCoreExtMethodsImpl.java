/*
 * Gives billing documents their container lookup, a default security type, and the calls that push
 * content and metadata out to external sources through plugins. getDocumentContainer picks the
 * first linked account, policy or producer. The content operations look up the
 * IDocumentContentSource plugin on every call, return its boolean answer, and let PluginException
 * reach the caller. Metadata save and removal go through IDocumentMetadataSource only when the
 * supplied PluginConfig has it enabled, and they log and swallow any failure. Every plugin call
 * passes getOwner(), the owning document.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentCoreExtMethodsStub;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.bc.document.entity.DocumentContainer;
import gw.bc.document.typekey.DocumentSecurityTypeConstants;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.logging.LoggerCategory;
import gw.plugin.document.IDocumentContentSource;
import gw.plugin.document.IDocumentMetadataSource;

import java.io.InputStream;

//NOTE: this class implements methods that act on external document sources through plugins.

public class DocumentCoreExtMethodsImpl extends DocumentCoreExtMethodsStub 
    implements DocumentCoreExtInternalMethods {

    public DocumentCoreExtMethodsImpl (Document document) {
        super(document);
    }

    /**
     * Precedence is account, then policy, then producer. For example, a document linked to both an
     * account and a policy returns the account. With no link at all the result is null.
     */
    public DocumentContainer getDocumentContainer() {
        if (getAccount() != null) {
            return getAccount();
        }
        if (getPolicy() != null) {
            return getPolicy();
        }
        if (getProducer() != null) {
            return getProducer();
        }
        return null;
    }

    /**
     * Inherited initialization runs first, and only then is the security type overwritten, so a
     * new document always ends up unrestricted whatever the superclass set.
     */
    public void initNew(SuperMethodInvoker<Void> superMethodInvoker) {
        superMethodInvoker.invoke();
        getOwner().setSecurityType((DocumentSecurityType) DocumentSecurityTypeConstants.TC_UNRESTRICTED.get());
    }

    // Hands the content stream to the configured content source plugin.
    public boolean addDocumentToDocumentSource(SuperMethodInvoker<Boolean> superMethodInvoker,
                                               InputStream stream)
        throws PluginException {

        // The plugin is resolved by its registered name on each call rather than cached. If the
        // registered object is not an IDocumentContentSource, the cast throws ClassCastException.
        Object plugin = PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
        IDocumentContentSource documentSource = (IDocumentContentSource) plugin;
        
        return documentSource.addDocument(stream, getOwner());
    }

    /**
     * Reports whether the content plugin holds content for this document, using the same per-call
     * lookup as the other content methods.
     */
    public boolean documentContentExistsForThis(SuperMethodInvoker<Boolean> superMethodInvoker) throws PluginException {
        Object plugin = PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
        IDocumentContentSource documentSource = (IDocumentContentSource) plugin;

        return documentSource.isDocument(getOwner());
    }

    /**
     * Deletes this document's content through the content plugin. The plugin's boolean is returned
     * unchanged.
     */
    public boolean removeDocumentFromDocumentSource(SuperMethodInvoker<Boolean> superMethodInvoker)
            throws PluginException {
        IDocumentContentSource documentSource = (IDocumentContentSource) PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");

        return documentSource.removeDocument(getOwner());
    }

    /**
     * Replaces the stored content with the new stream. The document is passed first and the stream
     * second, which is the reverse of the order addDocument uses.
     */
    public boolean updateDocumentInDocumentSource(SuperMethodInvoker<Boolean> superMethodInvoker, InputStream contentStream)
            throws PluginException {
        IDocumentContentSource documentSource = (IDocumentContentSource) PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");

        return documentSource.updateDocument(getOwner(), contentStream);
    }

    /**
     * Uses the PluginConfig passed in, not the one from PLDependencies. The lookup key is the
     * interface's simple name, so it must match how the plugin is registered.
     */
    public void handleMetadataRemoval(SuperMethodInvoker<Void> superMethodInvoker, PluginConfig pluginConfig) {
        if (pluginConfig.isPluginEnabled(IDocumentMetadataSource.class)) {
            try {
                final IDocumentMetadataSource docAdapter = (IDocumentMetadataSource)
                        pluginConfig.getPlugin(IDocumentMetadataSource.class.getSimpleName());
                docAdapter.removeDocument(getOwner());
            } catch (Exception e) {
                LoggerCategory.PLUGIN.error("Exception encountered removing document: " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors handleMetadataRemoval but calls saveDocument. A disabled plugin makes this a silent
     * no-op.
     */
    public void handleMetadataSave(SuperMethodInvoker<Void> superMethodInvoker, PluginConfig pluginConfig) {
        if (pluginConfig.isPluginEnabled(IDocumentMetadataSource.class)) {
            try {
                final IDocumentMetadataSource docAdapter = (IDocumentMetadataSource)
                        pluginConfig.getPlugin(IDocumentMetadataSource.class.getSimpleName());
                docAdapter.saveDocument(getOwner());
            } catch (Exception e) {
                LoggerCategory.PLUGIN.error("Exception encountered saving document: " + e);
                e.printStackTrace();
            }
        }
    }

}
