/*
 * Address extension base that inherits AddressImpl and implements AddressCoreExtInternal, adding
 * no members.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.contact.impl.AddressCoreExtInternal;
import com.elnovio.pl.domain.contact.impl.AddressImpl;

public class AddressCoreExtStub extends AddressImpl implements AddressCoreExtInternal {
}
