/*
 * Extension delegate bound to a Person owner, passed to PersonCoreExtMethodsStub; adds no
 * behavior.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.PersonCoreExtMethodsStub;

import gw.pl.contact.entity.Person;

public class PersonCoreExtMethodsImpl extends PersonCoreExtMethodsStub implements PersonCoreExtInternalMethods {
  public PersonCoreExtMethodsImpl(Person owner) {
    super(owner);
  }
}
