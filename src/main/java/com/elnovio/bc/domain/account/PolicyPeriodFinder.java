/*
 * Looks up PolicyPeriods by policy number. findByPolicyNumberAndTerm matches policy and term
 * numbers exactly and takes the first result. getPolicyPeriodFromNumber excludes closed periods,
 * matches the number case-insensitively against both PolicyNumber and PolicyNumberLong, and turns
 * ambiguity into user-facing errors.
 */
package com.elnovio.bc.domain.account;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.lang.PublishInGosu;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
@PublishInGosu
public class PolicyPeriodFinder {

  public PolicyPeriod findByPolicyNumberAndTerm(String policyNumber, int termNumber) {
    Query<PolicyPeriod> q = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    q.compare(PolicyPeriod.POLICYNUMBER_PROP.get(),Relop.Equals,policyNumber);
    q.compare(PolicyPeriod.TERMNUMBER_PROP.get(),Relop.Equals,termNumber);
    return q.select().getFirstResult();    
  }

  public PolicyPeriod getPolicyPeriodFromNumber(String policyNumber) throws UserDisplayableException {

    com.elnovio.pl.system.database.Query<PolicyPeriod> q = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    TableObject policyPeriod = q.getPrimaryTableObject();
    // Closed periods are filtered out, so a closed period sharing the number neither matches nor
    // counts toward ambiguity.
    policyPeriod.getRestriction().compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP,
        PolicyClosureStatus.TC_CLOSED.get(),false);
    policyPeriod.getRestriction().createOrRestriction().compareEqualsIgnoreCase(PolicyPeriod.POLICYNUMBER_PROP.get(), policyNumber, true);
    policyPeriod.getRestriction().createOrRestriction().compareEqualsIgnoreCase(PolicyPeriod.POLICYNUMBERLONG_PROP.get(), policyNumber, true);
    // The count decides the outcome; each branch then runs the query again through a fresh
    // processor call.
    int numResults = q.getProcessor().getCount();

    if (numResults == 1) {
      return (PolicyPeriod) q.getProcessor().getOnlyResult();
    } else if (numResults == 2) {
      // With exactly two matches, both periods are listed in the error message alongside the
      // searched number.
      List<PolicyPeriod> matchingPolicies = CollectionUtil.buildListFromIterator(q.getProcessor().iterator());
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyPeriodFinder_Error_TwoPoliciesFound,
          new Object[]{policyNumber, matchingPolicies.get(0), matchingPolicies.get(1)});
    } else if (numResults > 2) {
      // Three or more matches report only the number; for example, 3 hits gives the
      // multiple-policies message.
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyPeriodFinder_Error_MultiplePoliciesFound, new Object[]{policyNumber});
    } else {
      // nothing found
      return null;
    }
  }

}
