/*
 * Picks the unsettled invoice items that one account's unapplied fund may pay, optionally narrowed
 * to a single policy or a single invoice. Each public constructor ends in the private one, which
 * resolves the fund and limit type and stores the targets in final fields. The base class builds
 * the database query and hands it to filterToDistributionCriteria for the narrowing joins. It
 * merges those rows with invoice items already in the account's bundle, then runs isOnTarget and
 * the final hooks on each candidate.
 */
package com.elnovio.bc.domain.payment;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Distribution criteria to capture all unsettled items across all billing streams for an account.
 * <p>
 * Optionally, can restrict (or not) net negative InvoiceItems.
 */
public class AccountDistributionCriteria extends DistributionCriteria {
  /**
   * Every filter takes the account from this fund; a non-null policy or invoice must use this same
   * fund, as the constructor asserts.
   */
  private final UnappliedFund _unappliedFund;
  private final Policy _policy;
  private final Invoice _invoice;

  public AccountDistributionCriteria(@Nonnull UnappliedFund unappliedFund) {
    this(unappliedFund, null, false);
  }

  public AccountDistributionCriteria(@Nonnull UnappliedFund unappliedFund, @Nullable DistributionLimitType distributionLimitType) {
    this(unappliedFund, distributionLimitType, false);
  }

  public AccountDistributionCriteria(@Nonnull UnappliedFund unappliedFund, @Nullable DistributionLimitType distributionLimitType, boolean includePositiveItemsOnly) {
    this(unappliedFund, null, null, distributionLimitType, includePositiveItemsOnly);
  }

  public AccountDistributionCriteria(@Nonnull Policy policy, @Nullable DistributionLimitType distributionLimitType, boolean includePositiveItemsOnly) {
    // Uses the default unapplied fund of the policy's account, so only the policy's items on
    // invoice streams tied to that fund can match.
    this(policy.getAccount().getDefaultUnappliedFund(), policy, null, distributionLimitType, includePositiveItemsOnly);
  }

  public AccountDistributionCriteria(@Nonnull Invoice invoice, @Nullable DistributionLimitType distributionLimitType, boolean includePositiveItemsOnly) {
    // Uses the fund of the invoice's own stream, which keeps the private constructor's second
    // assertion true.
    this(invoice.getInvoiceStream().getUnappliedFund(), null, invoice, distributionLimitType, includePositiveItemsOnly);
  }

  private AccountDistributionCriteria(@Nonnull UnappliedFund unappliedFund, @Nullable Policy policy, @Nullable Invoice invoice, @Nullable DistributionLimitType distributionLimitType, boolean includePositiveItemsOnly) {
    // A null limit type falls back to what the account's getDistributionLimitTypeFromPlugin
    // returns; getDistributionLimitType later returns this stored value.
    super((distributionLimitType == null) ? unappliedFund.getAccount().getDistributionLimitTypeFromPlugin() : distributionLimitType, includePositiveItemsOnly);

    // These consistency checks run only when the JVM has assertions enabled; otherwise a
    // mismatched policy or invoice is stored as given.
    assert policy == null || unappliedFund.equals(policy.getAccount().getDefaultUnappliedFund());
    assert invoice == null || unappliedFund.equals(invoice.getInvoiceStream().getUnappliedFund());

    _unappliedFund = unappliedFund;
    _policy = policy;
    _invoice = invoice;
  }

  @Override
  protected Bundle getBundle() {
    return getAccount().getBundle();
  }

  @Override
  protected Query<InvoiceItem> filterToDistributionCriteria(Query<InvoiceItem> invoiceItemTbl) {
    // filter to invoice items of the UnappliedFund (quick filter)

    Table invoiceTable = invoiceItemTbl.join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get());
    // The cast limits the join to AccountInvoice rows, which carry the ACCOUNT and INVOICESTREAM
    // properties compared next.
    invoiceTable.cast(AccountInvoice.TYPE.get());
    invoiceTable.compare(AccountInvoice.ACCOUNT_PROP.get(), Relop.Equals, getAccount());
    // Keeps only invoices whose stream's unapplied fund is this criteria's fund, matched through a
    // subselect on stream IDs.
    invoiceTable.subselect(AccountInvoice.INVOICESTREAM_PROP.get(), InOperation.CompareIn, new Query<InvoiceStream>(InvoiceStream.TYPE.get()).compare(InvoiceStream.UNAPPLIEDFUND_PROP.get(), Relop.Equals, getUnappliedFund()), InvoiceStream.ID_PROP.get());

    if (getPolicy() != null) {
      // Narrows to items whose policy period belongs to the policy, through a subselect on period
      // IDs; items with no policy period drop out.
      invoiceItemTbl.subselect(InvoiceItem.POLICYPERIOD_PROP.get(), InOperation.CompareIn, new Query<PolicyPeriod>(PolicyPeriod.TYPE.get()).compare(PolicyPeriod.POLICY_PROP.get(), Relop.Equals, getPolicy()), PolicyPeriod.ID_PROP.get());
    }
    if (getInvoice() != null) {
      invoiceItemTbl.compare(InvoiceItem.INVOICE_PROP.get(), Relop.Equals, getInvoice());
    }
    return invoiceItemTbl;
  }

  @Override
  protected boolean isOnTarget(InvoiceItem invoiceItem) {
    // Repeats the database filters in memory, because the base class also considers bundle items
    // that never went through the query. When a policy is set, an item with no policy period is
    // rejected.
    return invoiceItem.getPayer().equals(getAccount()) && // item shall belong to this account, unapplied fund, and (if set) policy and invoice.
            invoiceItem.getInvoice().getInvoiceStream().getUnappliedFund().equals(getUnappliedFund()) &&
            (getPolicy() == null || (invoiceItem.getPolicyPeriod() != null && getPolicy().equals(invoiceItem.getPolicyPeriod().getPolicy()))) &&
            (getInvoice() == null || getInvoice().equals(invoiceItem.getInvoice()));
  }

  /**
   * Final and always true, so no subclass can add an effectiveness test and every candidate passes
   * it.
   */
  @Override
  protected final boolean isEffective(InvoiceItem itemToBeDistributed) {
    return true;
  }

  @Override
  protected DistributionLimitType getDistributionLimitType() {
    // Never null here, since the private constructor resolved a null argument before passing it
    // up.
    return _distributionLimitType;
  }

  /**
   * Final and always true, so every candidate passes the charge check.
   */
  @Override
  protected final boolean matchesCharge(InvoiceItem invoiceItem) {
    return true;
  }


  //------------------------------------------------------------
  // Getters
  //------------------------------------------------------------

  public final Account getAccount() {
    // Derived from the fund on each call, so the account always agrees with getUnappliedFund.
    return getUnappliedFund().getAccount();
  }

  public final UnappliedFund getUnappliedFund() {
    return _unappliedFund;
  }

  public final Policy getPolicy() {
    return _policy;
  }

  public final Invoice getInvoice() {
    return _invoice;
  }
}
