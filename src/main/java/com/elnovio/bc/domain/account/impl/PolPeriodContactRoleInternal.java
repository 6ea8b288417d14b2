/*
 * Adds to the internal interface of the contact role a shared transformer that turns a group of
 * contact roles into an array of their role typekeys.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolPeriodContactRoleInternalStubI;

import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.typekey.PolicyPeriodRole;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Transformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface PolPeriodContactRoleInternal extends PolPeriodContactRoleInternalStubI, PolPeriodContactRole {
  /**
   * Accepts a List or a PolPeriodContactRole array and returns a PolicyPeriodRole array holding
   * one role per element, in iteration order, with duplicates kept. Any other input, including
   * null, raises IllegalArgumentException, and a list element that is not a PolPeriodContactRole
   * raises ClassCastException.
   */
  final Transformer POLICYPERIOD_ROLES = new Transformer() {

    @Override
    public Object transform(Object input) {
      Iterator iterator;
      if (input instanceof List) {
        iterator = ((List<?>) input).iterator();
      } else if (input instanceof PolPeriodContactRole[]) {
        iterator = IteratorUtils.arrayIterator(input);
      } else {
        throw new IllegalArgumentException(input + " not recognized");
      }
      List<PolicyPeriodRole> policyPeriodRoles = new ArrayList<PolicyPeriodRole>();
      while (iterator.hasNext()) {
        policyPeriodRoles.add(((PolPeriodContactRole) iterator.next()).getRole());
      }
      return policyPeriodRoles.toArray(new PolicyPeriodRole[policyPeriodRoles.size()]);
    }
  };
}
