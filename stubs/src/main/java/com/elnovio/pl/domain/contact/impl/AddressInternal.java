/* Stand-in for the host platform: the host-internal side of addresses. */
package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.Address;

public interface AddressInternal extends Address {
}
