package gw.plugin.document;

import gw.lang.PublishInGosu;

/**
 * This interface provides the document content for external applications.
 */
@PublishInGosu
public interface IDocumentContentSource extends IDocumentContentSourceBase {
}
