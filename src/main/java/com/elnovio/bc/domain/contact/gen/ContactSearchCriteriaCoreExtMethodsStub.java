package com.elnovio.bc.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.ContactSearchCriteria;

/**
 * BC extension of ContactSearchCriteria; it adds no fields.
 */
public abstract class ContactSearchCriteriaCoreExtMethodsStub extends AspectBase implements ContactSearchCriteriaCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected ContactSearchCriteriaCoreExtMethodsStub(ContactSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  @Override
  public ContactSearchCriteria getOwner() {
    return (ContactSearchCriteria) super.getOwner();
  }
}
