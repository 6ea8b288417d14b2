/*
 * Defines the DirectBillMoneyRcvd entity on top of PaymentMoneyReceived: a TYPE reference and four
 * link-property references, for Account, PolicyPeriod, Invoice and UnappliedFund.
 * DirectBillMoneyRcvdStub passes each reference's get() result to getFieldValue for the linked
 * object and to getRawFieldValue for its Key. Both the object setter and the Key setter go to
 * setFieldValue.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectBillMoneyRcvdStubI extends PaymentMoneyReceived {
  public static final EntityTypeReference<DirectBillMoneyRcvd> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillMoneyRcvd");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Invoice");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UnappliedFund");

  /**
   * Only the Account getter is public here; setAccount and all four ID accessors are declared in
   * DirectBillMoneyRcvdInternalStubI.
   */
  public Account getAccount();

  public PolicyPeriod getPolicyPeriod();

  public void setPolicyPeriod(PolicyPeriod value);

  public Invoice getInvoice();

  public void setInvoice(Invoice value);

  public UnappliedFund getUnappliedFund();

  public void setUnappliedFund(UnappliedFund value);

}
