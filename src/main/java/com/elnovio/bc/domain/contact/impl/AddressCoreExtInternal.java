/*
 * Internal address extension interface combining the internal methods, AddressInternal and the
 * public AddressCoreExt entity type.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.pl.domain.contact.impl.AddressInternal;

import gw.bc.contact.entity.AddressCoreExt;

public interface AddressCoreExtInternal extends AddressCoreExtInternalMethods, AddressInternal, AddressCoreExt {

}
