/*
 * Entity interface adding one operation, addDocument, which takes and returns a DocumentCoreExt.
 */
package gw.bc.document.entity;

import com.elnovio.bc.domain.document.gen.DocumentContainerStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DocumentContainer extends DocumentContainerStubI {

  DocumentCoreExt addDocument(DocumentCoreExt documentCore);

}
