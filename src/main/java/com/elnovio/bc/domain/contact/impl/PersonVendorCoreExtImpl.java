/*
 * Concrete person vendor extension class; all behavior comes from PersonVendorCoreExtStub.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.PersonVendorCoreExtStub;

public class PersonVendorCoreExtImpl extends PersonVendorCoreExtStub {
}
