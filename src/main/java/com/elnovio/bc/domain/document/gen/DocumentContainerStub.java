package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.document.entity.DocumentContainer;

/**
 * Modifies the following interface(s): {@link gw.bc.document.entity.DocumentContainer}
 */
abstract public class DocumentContainerStub extends AspectBase implements DocumentContainerInternalStubI {
  
  /**
   * The owner must be a BeanProxy at runtime; any other implementation fails this cast with
   * ClassCastException.
   */
  protected DocumentContainerStub(DocumentContainer owner) {
    super((BeanProxy) owner);
  }

  /**
   * Note: This has been overridden here to specialize the returned type.
   * @see gw.bc.document.entity.DocumentContainer
   */
  @Override
  public DocumentContainer getOwner() {
    // Narrows the owner passed to the constructor back to DocumentContainer.
    return (DocumentContainer) super.getOwner();
  }
}
