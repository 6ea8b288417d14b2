/*
 * Public person extension methods; adds nothing to PersonCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.PersonCoreExtMethodsStubI;

public interface PersonCoreExtMethods extends PersonCoreExtMethodsStubI {

}
