/*
 * Adds the billing-specific plan and configuration entity types to the admin export data set, on
 * top of what the AdminExportDataSet base class already covers.
 */
package com.elnovio.bc.system.exim;

import com.elnovio.pl.system.exim.AdminExportDataSet;

import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;

public class BCAdminExportDataSet extends AdminExportDataSet {
  /**
   * Each call hands one entity type to the base class's addBeanIterator. Adding or removing a line
   * here is how the set of exported admin types changes.
   */
  protected void addProductSpecificBeanIterators() {
    addBeanIterator(AgencyBillPlan.TYPE.get());
    addBeanIterator(BillingPlan.TYPE.get());
    addBeanIterator(DelinquencyPlan.TYPE.get());
    addBeanIterator(CommissionPlan.TYPE.get());
    addBeanIterator(PaymentPlan.TYPE.get());
    addBeanIterator(ChargePattern.TYPE.get());
    addBeanIterator(AuthorityLimit.TYPE.get());
    addBeanIterator(AuthorityLimitProfile.TYPE.get());
    addBeanIterator(ReturnPremiumPlan.TYPE.get());
    addBeanIterator(PaymentAllocationPlan.TYPE.get());
  }
}
