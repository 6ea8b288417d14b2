package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.contact.entity.AddressCoreExt;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

/**
 * Static helpers shared by the search criteria implementations for bundle clearing, input checks
 * and address restrictions.
 */
public class SearchHelper {
  /**
   * With no type filter, every bean in the bundle that can persist is evicted.
   */
  public static void clearBundle(AbstractVersionableBeanProxy obj, boolean isClearBundle) {
    clearBundle(obj, null, isClearBundle);
  }
  
  /**
   * Does nothing unless isClearBundle is true. A null clearType places no type limit on what is
   * evicted.
   */
  public static void clearBundle(AbstractVersionableBeanProxy obj, IEntityType clearType, boolean isClearBundle) {
    if (isClearBundle) {
      // we don't want to save any of the new beans that are added to the bundle as part of running a search. if
      // the user may make changes to the bundle at any time and we do not want to save those changes when the user
      // is only running a search. clear out the bundle the search criteria object is in before running a search.
      Bundle bundle = obj.getBundle();
      for (KeyableBean bean : InternalMethods.asBundleInternal(bundle).getBeansInBundle()) {
        // Beans that cannot persist to the database are never evicted.
        if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()
          && (clearType == null || clearType.isAssignableFrom(bean.getIntrinsicType()))) {
          InternalMethods.asBundleInternal(bundle).evict(bean.getID());
        }
      }
    }
  }
  
  /**
   * Skipped when either date is null; equal dates pass.
   */
  public static void checkForDateExceptions(Date earlierDate, Date laterDate) {
    if (earlierDate != null && laterDate != null &&
        laterDate.before(earlierDate)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_LaterDateBeforeEarlierDate.localize());
    }
  }
  
  /**
   * Amounts must be given as a pair: exactly one bound set throws, both null passes.
   */
  public static void checkForNumericExceptions(MonetaryAmount minMonetaryAmount, MonetaryAmount maxMonetaryAmount) {
    if ((minMonetaryAmount != null && maxMonetaryAmount == null)
      || (minMonetaryAmount == null && maxMonetaryAmount != null)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_MustSpecifyBothMinAndMax.localize());
    }
    
    // The pair check above means max is non-null whenever min is. Equal amounts pass, e.g. min 100
    // and max 100.
    if (minMonetaryAmount != null && maxMonetaryAmount.compareTo(minMonetaryAmount) < 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_MaxAmountLessThanMinAmount.localize());
    }
  }
  
  /**
   * Returns true if any of the input parameters are not null.
   */
  public static boolean hasAddressCriteria(String addressLine1, String city, State state, String postalCode) {
    return (addressLine1 != null || city != null || state != null || postalCode != null);
  }
  
  /**
   * Adds criteria for the address to the given query.
   * 
   * @param accContactTable       contact table
   * @param addressLine1          line 1 of contact's address
   * @param city                  city
   * @param state                 state code
   * @param postalCode            postal code
   * @param contactCriteriaSearchMode expression to use while performing string comparison
   */
  public static void addContactAddressSearchCriteria(TableObject accContactTable,
                                                     String addressLine1,
                                                     String city,
                                                     State state,
                                                     String postalCode,
                                                     StringCriterionMode contactCriteriaSearchMode) {
    // add address restrictions
    if (hasAddressCriteria(addressLine1, city, state, postalCode)) {
      // The address table is joined only when some address field is given, so searches without
      // address criteria never touch it.
      TableObject addressTable = accContactTable.join((ILinkPropertyInfo)Contact.PRIMARYADDRESS_PROP.get());
      
      if (addressLine1 != null) {
        addressTable.getRestriction().compareStrings(AddressCoreExt.ADDRESSLINE1_PROP.get(), addressLine1, contactCriteriaSearchMode, true, true);
      }
      
      if (city != null) {
        addressTable.getRestriction().compareStrings(AddressCoreExt.CITY_PROP.get(), city, contactCriteriaSearchMode, true, true);
      }
      
      if (state != null) {
        // State is matched exactly; the string search mode applies only to the text fields.
        addressTable.getRestriction().compareEquals(AddressCoreExt.STATE_PROP.get(), state, true);
      }
      
      if (postalCode != null) {
        addressTable.getRestriction().compareStrings(AddressCoreExt.POSTALCODE_PROP.get(), postalCode, contactCriteriaSearchMode, true, true);
      }
    }
  }
}
