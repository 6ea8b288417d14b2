/*
 * Aspect base for a DocumentTemplateSearchCriteria owner with no properties of its own. getOwner
 * narrows the inherited owner to that type, and the constructor's BeanProxy cast throws
 * ClassCastException for an owner that is not a BeanProxy.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.document.entity.DocumentTemplateSearchCriteria;

public abstract class DocumentTemplateSearchCriteriaCoreExtMethodsStub extends AspectBase implements DocumentTemplateSearchCriteriaCoreExtInternalMethodsStubI {
  protected DocumentTemplateSearchCriteriaCoreExtMethodsStub(DocumentTemplateSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  public DocumentTemplateSearchCriteria getOwner() {
    return (DocumentTemplateSearchCriteria) super.getOwner();
  }
}
