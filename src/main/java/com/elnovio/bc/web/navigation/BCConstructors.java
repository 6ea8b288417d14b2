/*
 * Declares named navigation destinations for BillingCenter pages and popups as static factories,
 * each bound to a location name string. Detail factories take one keyable entity and search
 * factories take none, and both pass their arguments as an array to the inherited
 * createDestination. getAllConstructors returns the collection held by the parent class, and
 * BillingCenterStaticPCFLocationInfo hands that collection to the platform.
 */
package com.elnovio.bc.web.navigation;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.LocationConstructor;
import com.elnovio.pl.web.navigation.PLConstructors;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;

public final class BCConstructors extends PLConstructors {
  private BCConstructors() {
  }

  /**
   * Returns the inherited _allConstructors collection as it is, with nothing added here.
   */
  public static Collection getAllConstructors() {
    return _allConstructors;
  }

  public static final DetailDestinationFactory<Account> AccountDetailForward = new DetailDestinationFactory<Account>("AccountDetailForward");
  public static final SearchDestinationFactory AccountSearchPopup = new SearchDestinationFactory("AccountSearchPopup");
  /**
   * The field name and the location string differ here ("Accounts"), as they do for PoliciesScreen
   * and ProducersScreen. The string is the location name, and "Policies" and "Producers" are the
   * names used in the Gosu expressions that the search item triggers write.
   */
  public static final SearchDestinationFactory AccountsScreen = new SearchDestinationFactory("Accounts");
  public static final SearchDestinationFactory CommissionPlanSearchPopup = new SearchDestinationFactory("CommissionPlanSearchPopup");
  public static final SearchDestinationFactory PoliciesScreen = new SearchDestinationFactory("Policies");
  public static final SearchDestinationFactory PolicySearchPopup = new SearchDestinationFactory("PolicySearchPopup");
  public static final DetailDestinationFactory<UserCoreExt> UserDetail = new DetailDestinationFactory<UserCoreExt>("UserDetailPage");
  public static final DetailDestinationFactory<Producer> ProducerDetailForward = new DetailDestinationFactory<Producer>("ProducerDetailForward");
  public static final SearchDestinationFactory ProducersScreen = new SearchDestinationFactory("Producers");

  public static final DetailDestinationFactory<PolicyPeriod> PolicyDetailForward = new DetailDestinationFactory<PolicyPeriod>("PolicyDetailForward");

  /**
   * The bound on T limits getDestination to KeyableBean subtypes, so each instance accepts only
   * its declared entity type, for example Account for AccountDetailForward.
   */
  public static final class DetailDestinationFactory<T extends KeyableBean> extends LocationConstructor {
    private DetailDestinationFactory(String location) {
      super(location);
    }

    /**
     * Wraps the single entity in a one-element argument array; the parameter is named policyPeriod
     * whatever the entity type.
     */
    public Destination getDestination(T policyPeriod) {
      return super.createDestination(new Object[]{policyPeriod});
    }

    @Override
    public void verify(PCFVerificationContext verificationContext) {
    }
  }

  public static final class SearchDestinationFactory extends LocationConstructor {
    private SearchDestinationFactory(String location) {
      super(location);
    }

    /**
     * Passes an empty array, so these destinations are created with no arguments.
     */
    public Destination getDestination() {
      return super.createDestination(new Object[] {});
    }

    @Override
    public void verify(PCFVerificationContext verificationContext) {
    }
  }
}
