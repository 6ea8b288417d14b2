/*
 * Aspect base for a DocumentTemplateSearchResults owner that declares no properties. getOwner
 * narrows the inherited owner to that type, and the constructor's BeanProxy cast throws
 * ClassCastException for an owner that is not a BeanProxy.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.document.entity.DocumentTemplateSearchResults;

public abstract class DocumentTemplateSearchResultsCoreExtMethodsStub extends AspectBase implements DocumentTemplateSearchResultsCoreExtInternalMethodsStubI {
  protected DocumentTemplateSearchResultsCoreExtMethodsStub(DocumentTemplateSearchResults owner) {
    super((BeanProxy) owner);
  }

  public DocumentTemplateSearchResults getOwner() {
    return (DocumentTemplateSearchResults) super.getOwner();
  }
}
