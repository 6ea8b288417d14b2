/*
 * Posts the ledger side of a direct bill payment reaching a charge. initialize takes a
 * DirectBillPaymentItem and records the invoice item, the charge and the gross and commission
 * amounts. It debits the unapplied T-account of the money received's unapplied fund by the gross
 * amount and credits the charge's due T-account by the same amount. The item and the paying
 * account are held on a ChrgePaidFromAcctCtx rather than on this object, so each accessor reads
 * through getChargeInstanceCtx.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromAccountStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPaymentItem;

public class ChargePaidFromAccountImpl extends ChargePaidFromAccountStub
    implements ChargePaidFromAccountInternal {
  public DirectBillPaymentItem getDirectBillPaymentItem() {
    return InternalMethods.asChrgePaidFromAcctCtxInternal(getChargeInstanceCtx()).getDirectBillPaymentItem();
  }

  public void setDirectBillPaymentItem(DirectBillPaymentItem directBillPaymentItem) {
    InternalMethods.asChrgePaidFromAcctCtxInternal(getChargeInstanceCtx()).setDirectBillPaymentItem(directBillPaymentItem);
  }

  public Account getFromAccount() {
    return InternalMethods.asChrgePaidFromAcctCtxInternal(getChargeInstanceCtx()).getFromAccount();
  }

  @Override
  public ChrgePaidFromAcctCtx getChargeInstanceCtx() {
    return (ChrgePaidFromAcctCtx) super.getChargeInstanceCtx();
  }

  @Override
  protected ChargeInstanceCtx createChargeInstanceCtx() {
    return BCEntities.createWithSameCurrencyAs(ChrgePaidFromAcctCtx.TYPE, this);
  }

  /**
   * Expects chargeInstanceData to be a DirectBillPaymentItem; any other type fails the cast with
   * ClassCastException.
   */
  @Override
  protected void initialize(Object chargeInstanceData) {
    // paid finalized direct bill item (DirectBillPaymentItem) for the payment
    DirectBillPaymentItem directBillPaymentItem = (DirectBillPaymentItem) chargeInstanceData;

    // get the unapplied tacct for the account
    DirectBillMoneyRcvd dbMoneyRecd = ((directBillPaymentItem.getDirectBillPayment()).getDirectBillMoneyRcvd());
    TAccount unappliedTAcct = InternalMethods.asUnappliedFundInternal(dbMoneyRecd.getUnappliedFund()).getTAccount();
    // Fails with NullPointerException, naming the money received's ID, before any field of this
    // transaction is set.
    Preconditions.checkNotNull(unappliedTAcct, BCDisplayKeys.Java_Error_Transactions_ChargePaidFromAccount_NullUnapplied.localize(new Object[]{dbMoneyRecd.getID()}));

    // Set invoice item and charge
    setInvoiceItem(directBillPaymentItem.getInvoiceItem());
    Charge charge = directBillPaymentItem.getInvoiceItem().getCharge();
    TAccountOwner taccountowner = charge.getTAccountOwner();
    setCharge(charge);

    //Set the gross amount and the commission amount
    setAmount(directBillPaymentItem.getGrossAmountToApply());
    // The commission amount is only recorded here; no T-account entry for it is posted in this
    // method.
    setCommissionAmount(directBillPaymentItem.getCommissionAmountToApply());
    // Save the account the payment was made from
    Account account = directBillPaymentItem.getDirectBillPayment().getDirectBillMoneyRcvd().getAccount();
    // The paying account comes from the same money received whose unapplied fund is debited below.
    InternalMethods.asChrgePaidFromAcctCtxInternal(getChargeInstanceCtx()).setFromAccount( account );

    // Save the directBillPaymentItem on the charge instance context
    setDirectBillPaymentItem(directBillPaymentItem);

    // for whatever amount we apply to the charge, debit from unapplied tacct, credit to the charge due tacct
    debitTAccount(directBillPaymentItem.getGrossAmountToApply(), unappliedTAcct);
    // Both entries use the gross amount, so they balance: a gross of 100 debits unapplied by 100
    // and credits charge due by 100.
    creditChargeDue(directBillPaymentItem.getGrossAmountToApply(), charge, taccountowner);
    // The paying account is handed on as the payer for any special-charge handling.
    handleSpecialCharges(taccountowner, account);
  }


  @Override
  public BasePaymentItem getPaymentItem() {
    return getDirectBillPaymentItem();
  }
}
