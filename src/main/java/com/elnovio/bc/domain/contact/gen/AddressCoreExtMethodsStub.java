package com.elnovio.bc.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.Address;

/**
 * BC extension of Address; it adds no fields.
 */
public abstract class AddressCoreExtMethodsStub extends AspectBase implements AddressCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected AddressCoreExtMethodsStub(Address owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Address getOwner() {
    return (Address) super.getOwner();
  }
}
