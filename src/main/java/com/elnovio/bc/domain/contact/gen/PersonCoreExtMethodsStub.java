package com.elnovio.bc.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.Person;

/**
 * BC extension of Person; it adds no fields.
 */
public abstract class PersonCoreExtMethodsStub extends AspectBase implements PersonCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected PersonCoreExtMethodsStub(Person owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Person getOwner() {
    return (Person) super.getOwner();
  }
}
