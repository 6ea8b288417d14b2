/* Stand-in for the host platform: finds contacts by search criteria (the criteria add their restrictions to the query). */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.contact.impl.ContactSearchCriteriaInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;

public class ContactFinder {
  public IQueryBeanResult<Contact> findByCriteria(ContactSearchCriteria criteria) {
    Query query = new QueryImpl(Contact.TYPE.get());
    ((ContactSearchCriteriaInternal) criteria).addCriteria(query.getPrimaryTableObject());
    return query.getProcessor();
  }
}
