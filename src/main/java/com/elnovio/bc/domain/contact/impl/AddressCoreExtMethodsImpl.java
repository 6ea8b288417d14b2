/*
 * Extension delegate bound to an Address owner, passed straight to AddressCoreExtMethodsStub; no
 * behavior of its own.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.AddressCoreExtMethodsStub;

import gw.pl.contact.entity.Address;

public class AddressCoreExtMethodsImpl extends AddressCoreExtMethodsStub implements AddressCoreExtInternalMethods {
  public AddressCoreExtMethodsImpl(Address owner) {
    super(owner);
  }
}
