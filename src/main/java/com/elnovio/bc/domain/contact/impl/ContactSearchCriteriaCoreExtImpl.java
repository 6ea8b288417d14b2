/*
 * Concrete contact search criteria class; search routing and delegation come from
 * ContactSearchCriteriaCoreExtStub.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.ContactSearchCriteriaCoreExtStub;

@SuppressWarnings({"UnusedDeclaration"})
public class ContactSearchCriteriaCoreExtImpl extends ContactSearchCriteriaCoreExtStub {

}
