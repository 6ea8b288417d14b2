/*
 * Carries out contact searches for a ContactSearchCriteria owner. External searches go straight to
 * ContactSystemPlugin. Internal searches and the inherited performSearch first pass a
 * minimum-criteria check, and internal ones are also capped by the MaxContactSearchResults
 * parameter. Each of those two entry points sets the flag before its query, and addCriteria reads
 * it.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.ContactSearchCriteriaCoreExtMethodsStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.system.BCConfigParameters;
import gw.api.util.DisplayableException;
import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.plugin.contact.ContactResult;
import gw.plugin.contact.ContactSystemPlugin;
import gw.plugin.contact.IContactConfigPlugin;

@SuppressWarnings({"UnusedDeclaration"})
public class ContactSearchCriteriaCoreExtMethodsImpl extends ContactSearchCriteriaCoreExtMethodsStub implements ContactSearchCriteriaCoreExtInternalMethods {

  // Read by addCriteria. searchInternalContacts clears it and performSearch sets it back, so
  // regular searches through this delegate include user contacts.
  private boolean _includeUserContacts = true;  // default to include all contacts


  public ContactSearchCriteriaCoreExtMethodsImpl(ContactSearchCriteria owner) {
    super(owner);
  }

  // Passes the owner, as ContactSearchCriteriaCoreExt, to the configured ContactSystemPlugin and
  // returns its array; neither the minimum-criteria check nor the result cap is applied here.
  public ContactResult[] searchExternalContacts() {
    ContactSystemPlugin plugin = (ContactSystemPlugin) PLDependencies.getPluginConfig().getPlugin(ContactSystemPlugin.class);
    return plugin.searchContacts((ContactSearchCriteriaCoreExt) getOwner());
  }

  // Validation runs first, so an under-specified search throws before the flag changes or any
  // query runs; with a limit of 300, 301 matches throw while exactly 300 are returned.
  public IQueryBeanResult<Contact> searchInternalContacts() {
    validateMinimumSearchCriteriaSet();

    _includeUserContacts = false;
    ContactFinder contactFinder = PLDependencies.getContactFinder();
    IQueryBeanResult<Contact> results = contactFinder.findByCriteria(getOwner());

    throwExceptionIfTooManyResultsReturned(results);
    return results;
  }

  // The comparison is strict, and the config value must be an Integer for the cast and unboxing to
  // succeed.
  private void throwExceptionIfTooManyResultsReturned(IQueryBeanResult<Contact> results) {
    Integer maximumNumberOfAllowedContactSearchResults = (Integer) BCConfigParameters.MaxContactSearchResults.getValue();

    if (results.getCount() > maximumNumberOfAllowedContactSearchResults.intValue()) {
      throw new DisplayableException(BCDisplayKeys.Java_Search_TooManyResults, new Integer[]{maximumNumberOfAllowedContactSearchResults});
    }
  }

  // Unrestricted users and setups with no enabled IContactConfigPlugin skip the check; otherwise
  // the plugin decides, and a false answer throws a localized UserDisplayableException.
  private void validateMinimumSearchCriteriaSet() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    boolean isSuperUser = currentUser.isUnrestrictedUser();
    if (isSuperUser) {
      return;   // allow Super User/Admin to perform wildcard search
    }

    if (!PLDependencies.getPluginConfig().isPluginEnabled(IContactConfigPlugin.class)) {
      return;
    }

    IContactConfigPlugin plugin = (IContactConfigPlugin) PLDependencies.getPluginConfig().getPlugin(IContactConfigPlugin.class);
    if (!plugin.minimumCriteriaSet((ContactSearchCriteriaCoreExt) getOwner())) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Search_Error_RequiredNotPresent.localize());
    }
  }

  // Validates before touching the flag, then sets it so addCriteria keeps user contacts, and runs
  // the inherited search with the given bundle.
  public IQueryBeanResult performSearch(SuperMethodInvoker<IQueryBeanResult> superMethodInvoker, BundleProvider bundleProvider) {
    validateMinimumSearchCriteriaSet();
    _includeUserContacts = true;
    return superMethodInvoker.invoke(bundleProvider);
  }

  // Inherited criteria go in first; the user-contact exclusion is then appended to the same
  // restriction.
  public void addCriteria(SuperMethodInvoker<Void> superMethodInvoker, TableObject contact) {
    superMethodInvoker.invoke(contact);
    
    if (!_includeUserContacts) {
      excludeUserContacts(contact);
    }
  }

  // Adds a subtype-not-equal-to-UserContact comparison, using the typekey property info
  // Contact.SUBTYPE_DYNPROP gives for that typekey's entity type.
  private void excludeUserContacts(TableObject contact) {
    gw.pl.contact.typekey.Contact contactType = gw.pl.contact.typekey.Contact.TC_USERCONTACT.get();
    ITypekeyPropertyInfo info = (ITypekeyPropertyInfo) Contact.SUBTYPE_DYNPROP.get(contactType.getEntityIntrinsicType());
    contact.getRestriction().compare(info, Relop.NE_RELOP, contactType, true);
  }
}
