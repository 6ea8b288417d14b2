package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.ItemCommission;

import java.util.Collection;

/**
 * (Implements the logic used by BC for Binding method commission plans.)
 */
class BindingPayableCalculator extends PayableCalculator
{
  //======================================================================
  //  API
  //======================================================================

  @Override
  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    
    // Policy commission is always payable under the binding method
    return true;
  }

  /**
   * Every item commission is activated at bind, whatever the state of its invoice. An empty
   * collection does nothing.
   */
  @Override
  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {

    for (ItemCommission itemCommission : itemCommissions) {

      // call the method to activate the ItemCommission
      InternalMethods.asItemCommissionInternal(itemCommission).onBind();
    }
  }
}
