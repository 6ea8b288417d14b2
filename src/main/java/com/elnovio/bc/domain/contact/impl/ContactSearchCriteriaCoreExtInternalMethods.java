/*
 * Internal contact search criteria methods, joining
 * ContactSearchCriteriaCoreExtInternalMethodsStubI with the public
 * ContactSearchCriteriaCoreExtMethods.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.ContactSearchCriteriaCoreExtInternalMethodsStubI;

public interface ContactSearchCriteriaCoreExtInternalMethods extends ContactSearchCriteriaCoreExtInternalMethodsStubI, ContactSearchCriteriaCoreExtMethods {

}
