/*
 * Aspect base for a DocumentSearchResult owner; it adds no properties and only narrows getOwner to
 * the DocumentSearchResult type. The constructor's BeanProxy cast throws ClassCastException for
 * any other owner.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.document.entity.DocumentSearchResult;

public abstract class DocumentSearchResultCoreExtMethodsStub extends AspectBase implements DocumentSearchResultCoreExtInternalMethodsStubI {
  protected DocumentSearchResultCoreExtMethodsStub(DocumentSearchResult owner) {
    super((BeanProxy) owner);
  }

  public DocumentSearchResult getOwner() {
    return (DocumentSearchResult) super.getOwner();
  }
}
