/*
 * Declares the two contact searches callers use: searchExternalContacts returns plugin
 * ContactResult arrays, searchInternalContacts returns a Contact query result.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.ContactSearchCriteriaCoreExtMethodsStubI;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.Contact;
import gw.plugin.contact.ContactResult;

public interface ContactSearchCriteriaCoreExtMethods extends ContactSearchCriteriaCoreExtMethodsStubI {
  public ContactResult[] searchExternalContacts();

  public IQueryBeanResult<Contact> searchInternalContacts();
}
