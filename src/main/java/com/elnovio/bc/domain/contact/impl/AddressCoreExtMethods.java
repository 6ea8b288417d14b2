/*
 * Public address extension methods; adds nothing to AddressCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.AddressCoreExtMethodsStubI;

public interface AddressCoreExtMethods extends AddressCoreExtMethodsStubI {

}
