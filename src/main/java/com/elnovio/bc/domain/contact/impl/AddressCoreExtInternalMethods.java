/*
 * Internal address extension methods, joining AddressCoreExtInternalMethodsStubI with the public
 * AddressCoreExtMethods.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.AddressCoreExtInternalMethodsStubI;

public interface AddressCoreExtInternalMethods extends AddressCoreExtInternalMethodsStubI, AddressCoreExtMethods {

}
