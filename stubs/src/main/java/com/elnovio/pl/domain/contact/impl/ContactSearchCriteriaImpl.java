/* Stand-in for the host platform: the bean class base of contact search criteria; the criteria
 * fields the contact entity also has (by name) restrict the search to equal values. */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.domain.search.impl.SearchCriteriaSupport;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.api.database.IQueryBeanResult;

public class ContactSearchCriteriaImpl extends AbstractVersionableBeanProxy implements ContactSearchCriteriaInternal {
  public void addCriteria(TableObject contact) {
    SearchCriteriaSupport.addMatchingFields(this, contact);
  }

  public IQueryBeanResult performSearch(BundleProvider bundle) {
    return PLDependencies.getContactFinder().findByCriteria(this);
  }
}
