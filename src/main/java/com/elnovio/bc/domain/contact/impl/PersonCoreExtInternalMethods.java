/*
 * Internal person extension methods, joining PersonCoreExtInternalMethodsStubI with the public
 * PersonCoreExtMethods.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.PersonCoreExtInternalMethodsStubI;

public interface PersonCoreExtInternalMethods extends PersonCoreExtInternalMethodsStubI, PersonCoreExtMethods {

}
