/* Stand-in for the host platform: the host-internal side of contact search criteria. */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.database.TableObject;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.ContactSearchCriteria;

public interface ContactSearchCriteriaInternal extends ContactSearchCriteria {
  /** Adds the restrictions of the criteria to the contact table of a query. */
  void addCriteria(TableObject contact);

  IQueryBeanResult performSearch(BundleProvider bundle);
}
