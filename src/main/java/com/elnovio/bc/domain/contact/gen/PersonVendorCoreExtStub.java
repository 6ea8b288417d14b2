/*
 * Person vendor extension base: inherits PersonVendorImpl and shares the PersonCoreExtInternal
 * interface with plain persons.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.contact.impl.PersonCoreExtInternal;
import com.elnovio.pl.domain.contact.impl.PersonVendorImpl;

public class PersonVendorCoreExtStub extends PersonVendorImpl implements PersonCoreExtInternal {
}
