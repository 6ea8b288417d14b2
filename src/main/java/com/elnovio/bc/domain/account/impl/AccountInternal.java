/*
 * Internal account contract that combines the generated stub, the public Account entity, and the
 * invoice-payer and delinquency-target internals. AccountContactImpl and AccountContactRoleImpl
 * call its insured-sync methods when contacts are inserted or removed or change role. Its other
 * methods cover charges coming due, payment item groups, designated unapplied funds, and invoice
 * lookups.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.api.domain.delinquency.DelinquencyTargetInternal;
import com.elnovio.bc.api.domain.invoice.InvoicePayerInternal;
import com.elnovio.bc.domain.account.AccountFinder;
import com.elnovio.bc.domain.account.gen.AccountInternalStubI;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public interface AccountInternal extends AccountInternalStubI, Account, InvoicePayerInternal, DelinquencyTargetInternal {

  /**
   * As an interface field, this single finder is implicitly static and final and is shared by all
   * callers.
   */
  AccountFinder finder = new AccountFinder();

  void onChargesDue();

  void onChargesDue(Invoice invoice);

  void syncInsuredOnAddOrUpdate(AccountContact account);

  void syncInsuredOnRemove(AccountContact account);

  List<PaymentItemGroup> getPaymentItemGroups();

  UnappliedFund getOrCreateDesignatedUnappliedFunds(@Nonnull Policy policy);

  void updateChargeHeldDenormalizedField();

  InvoiceItem[] getDueInvoiceItems();

  Date getInitialInvoiceDate();

  List<AccountInvoice> getPastInvoicesSortedByDate();

}
