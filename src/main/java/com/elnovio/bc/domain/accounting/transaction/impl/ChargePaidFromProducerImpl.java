package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromProducerStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

/**
* Applies an agency payment item to a charge. Debits the producer unapplied T-account and, when there
* is an item commission, the charge commission's commissions reserve T-account, and credits the
* charge due T-account.
*/
public class ChargePaidFromProducerImpl extends ChargePaidFromProducerStub
    implements ChargePaidFromProducerInternal {
  //Producer payment item being disbursed to this charge.
  private AgencyPaymentItem _agencyPaymentItem;
  
  /**
   * Only initialize sets this field and _agencyPaymentItem. onIssue, onReverse and the getters
   * read the context instead.
   */
  private Producer _producer;

  @Override
  public AgencyPaymentItem getAgencyPaymentItem() {
    return InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).getAgencyPaymentItem();
  }

  @Override
  public void setAgencyPaymentItem(AgencyPaymentItem agencyPaymentItem) {
    InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).setAgencyPaymentItem(agencyPaymentItem);
  }

  @Override
  public Producer getFromProducer() {
    return InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).getFromProducer();
  }

  void setFromProducer(Producer fromProducer) {
    InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).setFromProducer(fromProducer);
  }

  @Override
  public ChargeCommission getChargeCommission() {
    return InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).getChargeCommission();
  }

  void setChargeCommission(ChargeCommission chargeCommission) {
    InternalMethods.asChrgePaidFromProdCtxInternal(getChargeInstanceCtx()).setChargeCommission(chargeCommission);
  }

  @Override
  public ChrgePaidFromProdCtx getChargeInstanceCtx() {
    return (ChrgePaidFromProdCtx) super.getChargeInstanceCtx();
  }

  @Override
  protected ChargeInstanceCtx createChargeInstanceCtx() {
    return BCEntities.createWithSameCurrencyAs(ChrgePaidFromProdCtx.TYPE, this);
  }
  
  @Override
  protected void onIssue() {
    // The base issue handling runs first, then the commission bookkeeping. Without a charge
    // commission, nothing beyond the base handling happens.
    super.onIssue();
    //Record the commission payment on the invoice item and lower the producer's total commission reserve.
    if (getChargeCommission() !=null) {
      ((InvoiceItemImpl) getInvoiceItem()).addCommissionPayment(getChargeCommission().getPolicyCommission(), getCommissionAmount());
      // On issue, the producer's total commission reserve goes down by the commission amount. For
      // example, a commission of 50 gives an increment of -50.
      updateCommissionReserveDenormalizedField(true);
    }
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    //Remove the commission payment from the invoice item and restore the producer's total commission reserve.
    if (getChargeCommission() !=null) {
      ((InvoiceItemImpl) getInvoiceItem()).subtractCommissionPayment(getChargeCommission().getPolicyCommission(), getCommissionAmount());
      // Mirror of onIssue: passing false adds the commission back. For example, a commission of 50
      // gives +50.
      updateCommissionReserveDenormalizedField(false);  
    }
  }
  
  /**
   * Initializes this transaction from the given agency payment item, validates the commission
   * against the paying producer and posts the T-account entries.
   */
  @Override
  protected void initialize(Object chargeInstanceData) {
    //Paid finalized agency item for the disbursement
    _agencyPaymentItem = (AgencyPaymentItem) chargeInstanceData;
    // The item is stored on the context at once, because onIssue and onReverse later read it
    // through getAgencyPaymentItem.
    setAgencyPaymentItem(_agencyPaymentItem);

    // Set invoice item and charge
    setInvoiceItem(_agencyPaymentItem.getInvoiceItem());
    Charge charge = _agencyPaymentItem.getInvoiceItem().getCharge();
    TAccountOwner taccountowner = charge.getTAccountOwner();
    setCharge(charge);

    //Set the gross amount and the commission amount
    setAmount(_agencyPaymentItem.getGrossAmountToApply());
    setCommissionAmount(_agencyPaymentItem.getCommissionAmountToApply());
    //Save the producer disbursing the funds
    _producer = _agencyPaymentItem.getAgencyCyclePayment().getAgencyMoneyReceived().getProducer();
    // Must be set before debitProducerUnapplied and validateCommission, since both read _producer.
    setFromProducer(_producer);

    // Debit the funds from this producer's unapplied tacct
    debitProducerUnapplied();
    
    // Validate the producer code and commission reserve for this payment item
    ItemCommission itemCmsn = validateCommission();
    //Set the charge commission and debit the commissions reserve for the commission amount to apply.
    if (itemCmsn != null) {
      // Only reached when the item has a producer code that belongs to the paying producer and
      // targets an item commission.
      ChargeCommission chargeCmsn = InternalMethods.asItemCommissionInternal(itemCmsn).getChargeCommission();
      setChargeCommission(chargeCmsn);
      // The debits are the net amount from unapplied plus the commission amount from the reserve,
      // against a credit of the gross amount. The entries balance only when net plus commission
      // equals gross, for example 90 + 10 = 100. When there is no producer code, the commission
      // must be zero, so net must equal gross.
      debitCommissionsReserve(chargeCmsn);
    }
    
    //Credit the charge for the amount being disbursed
    creditChargeDue(_agencyPaymentItem.getGrossAmountToApply(), charge, taccountowner);
    //Handle any special charges, such as collateral charges..
    handleSpecialCharges(taccountowner, _producer);
  }

  /**
   * Make sure we're dealing with mutually compatible information.
   * @return The item commission, or null if the payment item has no producer code
   */
  private ItemCommission validateCommission() {
    // Throws IllegalStateException on any mismatch. It returns null only for an item without a
    // producer code and with zero commission.
    ProducerCode producerCode = _agencyPaymentItem.getProducerCode();
    
    // If payment with no producer code
    if (producerCode == null) {
      //If there is a specific amount to pay, throw an error. Otherwise, move on.
      if (MonetaryAmountsInternal.isNotZero(_agencyPaymentItem.getCommissionAmountToApply())) {
        // A nonzero commission needs a producer code. A zero commission passes, and no reserve
        // debit follows.
        throw new IllegalStateException(
          BCDisplayKeys.Java_Error_Transactions_ChargePaidFromProducer_NoProducerCodeForCommissionToApply.localize(new Object[]{_agencyPaymentItem.getCommissionAmountToApply()}));
      }
      return null;
    }
    // We need to make sure the payment was received from one of this producer's producercodes
    if (!producerCode.getProducer().equals(_producer)) {
      // Rejects a producer code that belongs to a producer other than the one the money was
      // received from.
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Transactions_ChargePaidFromProducer_InvalidPayer.localize(new Object[]{_producer, producerCode}));
    }

    // If payment fails to correspond with a itemcommission
    ItemCommission itemcmsn = _agencyPaymentItem.getItemCommissionToTarget();
    if (itemcmsn == null) {
      // Every item with a producer code must target an item commission.
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Transactions_ChargePaidFromProducer_NoItemCommissionForProducerCode.localize(new Object[]{producerCode, getInvoiceItem()}));
    }
    
    // An inactive item commission must have enough reserve for the commission amount to apply
    if (!itemcmsn.isActive() && !isEnoughReserve(itemcmsn.getCommissionReserve())) {
      // Only inactive item commissions are checked against their reserve. Active ones pass
      // whatever their reserve.
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Transactions_ChargePaidFromProducer_NotEnoughReserve.localize(new Object[]{_agencyPaymentItem.getCommissionAmountToApply(), producerCode}));
    }

    return itemcmsn;
  }

  /**
   * Make sure that there is enough commission to pay the item producer. This is based on the commissionreserve
   * @param _commission The commission reserve to compare against
   * @return true/false
   */
  private boolean isEnoughReserve(MonetaryAmount _commission) {
   
    // Compares amounts with matching signs. With a reserve of 30, applying 20 passes and 40 fails.
    // With a reserve of -30, applying -20 passes and -40 fails. A sign mismatch fails, for example
    // applying 20 against a reserve of -10.
    MonetaryAmount amountToApply = _agencyPaymentItem.getCommissionAmountToApply();
    
    // if not paying commission, then do not carry out this function !
    if (MonetaryAmountsInternal.isZero(amountToApply)) {
      // A zero commission needs no reserve, whatever the reserve holds.
      return true;
    }
    // paying amountToApply > 0, but amountToApply <= reserve. Return true.
    if (MonetaryAmountsInternal.isPositive(amountToApply) && MonetaryAmountsInternal.isLessThanOrEqualTo(amountToApply, _commission)) {
      return true;
    }
    
    // paying amountToApply < 0, but amountToApply >= reserve. Return true.
    if (MonetaryAmountsInternal.isNegative(amountToApply) && MonetaryAmountsInternal.isGreaterThanOrEqualTo(amountToApply, _commission)) {
      return true;
    }
    
    return false;
  }
 
  /**
   * Debits the net amount to apply of the payment item from the producer's unapplied tacct
   */
  private void debitProducerUnapplied() {
    // Get the producer's unapplied tacct
    SingleTAccountPattern producerUnappliedAccountPattern = TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get());
    // getOrCreateTAccount creates the producer's unapplied T-account if it has none, so this debit
    // never lacks a target.
    TAccount producerUnappliedTAccount = InternalMethods.asTAccountOwnerInternal(_producer).getOrCreateTAccount(producerUnappliedAccountPattern);
    
    //Debit it by the net amount to apply.
    debitTAccount(_agencyPaymentItem.getNetAmountToApply(), producerUnappliedTAccount);
  }
  
  /**
   * Debits the commissions reserve tacct of the given charge commission by the commission amount to apply.
   * 
   * @param chargeCmsn The charge commission owning the commissions reserve tacct
   */
  private void debitCommissionsReserve(ChargeCommission chargeCmsn) {
    // Get the commissions reserve tacct of the charge commission
    SingleTAccountPattern tAccountPatternCommissionsReserve 
      = TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get());
    // The reserve T-account belongs to the charge commission, not to the producer.
    TAccount commissionsReserveTAccount 
      = InternalMethods.asTAccountOwnerInternal(chargeCmsn).getOrCreateTAccount(tAccountPatternCommissionsReserve);
    
    debitTAccount(_agencyPaymentItem.getCommissionAmountToApply(), commissionsReserveTAccount);
  }
  
  /**
   * The increment is the negated commission on issue and the plain commission on reverse. The two
   * calls therefore cancel each other.
   */
  private void updateCommissionReserveDenormalizedField(boolean isIssue) {
    MonetaryAmount commissionReserveIncrement;
    if (isIssue) {
      commissionReserveIncrement = getAgencyPaymentItem().getCommissionAmountToApply().negate();
    } else {
      commissionReserveIncrement = getAgencyPaymentItem().getCommissionAmountToApply();
    }
    InternalMethods.asProducerInternal(getFromProducer()).incrementTotalCommissionReserve(commissionReserveIncrement);
  }

  @Override
  public BasePaymentItem getPaymentItem() {
    return getAgencyPaymentItem();
  }
}
