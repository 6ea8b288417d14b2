/*
 * Splits one agency payment into shares for several producers. It holds an editable list of
 * producer and amount items, which begins with one blank item, and records whether the original is
 * a multi-payment entry, agency money received, or an agency cycle payment. verifySplitAmounts
 * checks that each amount is positive and that the sum matches the original. splitPayment executes
 * a moved payment per item and then reverses the original with reason MOVED. splitMultiPayment
 * instead rewrites the original entry from the first item and fills or creates entries for the
 * rest.
 */
package gw.api.web.producer.agencybill;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.producer.agencybill.AgencyBillMoneySetupFactoryInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.web.navigation.Location;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.NewMultiPayment;
import gw.bc.payment.entity.PaymentEntry;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;

public class AgencySplitPayment {
  /**
   * splitMultiPayment reads index 0, so it needs at least one item; removeFromSplit can empty the
   * list.
   */
  private ArrayList<AgencySplitPaymentItem> _listOfSplitItems = new ArrayList<AgencySplitPaymentItem>();

  /**
   * Set by every public constructor, and supplies the instrument, amount and currency.
   */
  private PaymentReceipt _originalPaymentReceipt;
  /**
   * Only one of these three is set, depending on the constructor, and that choice selects which
   * split and reverse path runs.
   */
  private AgencyBillMoneyRcvd _originalPaymentMoneyReceived;
  private AgencyCyclePayment _originalAgencyCyclePayment;
  private PaymentEntry _originalPaymentEntry;


  private AgencySplitPayment() {
    // Every public constructor chains here, so a split starts with one blank item.
    createAndAddToSplit();
  }

  public AgencySplitPayment(PaymentEntry paymentEntry) {
    this();
    _originalPaymentReceipt = paymentEntry;
    _originalPaymentEntry = paymentEntry;
  }

  public AgencySplitPayment(AgencyBillMoneyRcvd agencyMoneyReceived) {
    this();
    _originalPaymentReceipt = agencyMoneyReceived;
    _originalPaymentMoneyReceived = agencyMoneyReceived;
  }

  public AgencySplitPayment(AgencyCyclePayment agencyCyclePayment) {
    this();
    // For a cycle payment, the receipt is the money received behind it.
    _originalPaymentReceipt = agencyCyclePayment.getAgencyMoneyReceived();
    _originalAgencyCyclePayment = agencyCyclePayment;
  }

  public PaymentInstrument getOriginalPaymentInstrument() {
    return _originalPaymentReceipt.getPaymentInstrument();
  }

  public PaymentReceipt getOriginalPaymentReceipt() {
    return _originalPaymentReceipt;
  }

  public void splitPayment(Location currentLocation) {
    splitPayment(currentLocation.getBundle());
  }

  protected final void splitPayment(Bundle editableBundle) {

    // Entries go through splitMultiPayment instead.
    if (getOriginalPaymentReceipt() instanceof PaymentEntry) {
      throw new UnsupportedOperationException("Should not call this method to split a NewMultiPaymentEntry. Instead call splitMultiPayment()");
    }

    // Prefers the cycle payment's money received over a directly given one.
    AgencyBillMoneyRcvd originalPayment = _originalAgencyCyclePayment != null ?
        _originalAgencyCyclePayment.getAgencyMoneyReceived() : _originalPaymentMoneyReceived;

    if (originalPayment == null) {
      throw new UnsupportedOperationException("Should not call this method if neither the AgencyCyclePayment nor the AgencyMoneyReceived instance is null");
    }

    // Amounts are not checked here; each item becomes a moved payment from the original to that
    // item's producer, executed before the original is reversed.
    for(AgencySplitPaymentItem item : _listOfSplitItems){
      AgencyBillPaymentMoneySetup moneySetup =
          AgencyBillMoneySetupFactoryInternal.createMovedPaymentMoney(originalPayment, item.getProducer(), editableBundle);
      AgencyBillMoneyRcvd payment = moneySetup.getMoney();
      payment.setAmount(item.getAmount());
      payment.execute();
    }
    // Reverses the cycle payment if present, otherwise the money received.
    reverse(editableBundle);
  }

  public void splitMultiPayment(){

    if (_originalPaymentEntry == null) {
      throw new UnsupportedOperationException("Should only call this method to split a NewMultiPaymentEntry. To split an AgencyCyclePayment or AgencyMoneyReceived call splitPayment() instead");
    }

    // The first item overwrites the original entry, so the original carries the first share.
    InternalMethods.asPaymentEntryInternal(_originalPaymentEntry).syncFields(_listOfSplitItems.get(0));

    // For example, three items leave the original holding item 0 and produce two more entries from
    // items 1 and 2.
    for (int i = 1; i < _listOfSplitItems.size(); i++){
      createNewMultiPaymentEntry(_originalPaymentEntry, _listOfSplitItems.get(i));
    }
  }

  private PaymentEntry createNewMultiPaymentEntry(PaymentEntry templatePaymentEntry, AgencySplitPaymentItem splitItem) {
    NewMultiPayment newMultiPayment = templatePaymentEntry.getNewMultiPayment();
    // Reuses an empty entry of the same multi-payment before creating a new one in its bundle.
    PaymentEntry newEntry = newMultiPayment.findFirstEmptyEntry();
    if (newEntry == null) {
      newEntry = BCEntities.create(PaymentEntry.TYPE, newMultiPayment.getBundle());
    }
    //set defaults from original
    newEntry.syncFields(_originalPaymentEntry);

    //finalize fields from splitItem
    InternalMethods.asPaymentEntryInternal(newEntry).syncFields(splitItem);
    return newEntry;
  }

  public AgencySplitPaymentItem[] getSplit() {
    return _listOfSplitItems.toArray(new AgencySplitPaymentItem[_listOfSplitItems.size()]);
  }

  public AgencySplitPaymentItem createAndAddToSplit() {
    AgencySplitPaymentItem item = new AgencySplitPaymentItem();
    _listOfSplitItems.add(item);
    return item;
  }

  public void removeFromSplit(AgencySplitPaymentItem item) {
    _listOfSplitItems.remove(item);
  }

  public MonetaryAmount getSplitSum(){
    // Items lacking a producer or an amount are skipped; for example, 100 plus 50 plus an item of
    // 20 with no producer sums to 150.
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for(AgencySplitPaymentItem item : _listOfSplitItems){
      if(item.getProducer() != null && item.getAmount() != null){
        sum = sum.add(item.getAmount());
      }
    }
    return sum;
  }

  private Currency getCurrency(){
    return _originalPaymentReceipt.getAmount().getCurrency();
  }

  public String verifySplitAmounts(){
    for (AgencySplitPaymentItem item : _listOfSplitItems){
      // Returns the first failing message, and null means the split is valid.
      if (item.getAmount() == null ||
          MonetaryAmountsInternal.isZero(item.getAmount()) ||
          MonetaryAmountsInternal.isNegative(item.getAmount())){
        return BCDisplayKeys.Java_AgencySplitPayment_SplitAmountMustBeGreaterThanZero.localize();
      }
    }

    // Scale is ignored, so 100.0 and 100.00 count as equal.
    if(!MonetaryAmountsInternal.isEqualIgnoringScale(getOriginalPaymentReceipt().getAmount(), getSplitSum())) {
      return BCDisplayKeys.Java_AgencySplitPayment_SplitAmountsMustTotalToPaymentAmount.localize();
    }
    return null;
  }

  private void reverse(Bundle bundle) {
    if ( _originalAgencyCyclePayment != null ) {
      // Reverse the agency cycle payment
      AgencyCyclePayment editableAgencyCyclePayment = bundle.add(_originalAgencyCyclePayment);
      editableAgencyCyclePayment.reverse(PaymentReversalReason.TC_MOVED.get());
    }
    else if ( _originalPaymentMoneyReceived != null) {
      // Reverse the payment.
      PaymentMoneyReceived editablePaymentMoneyReceived = bundle.add(_originalPaymentMoneyReceived);
      editablePaymentMoneyReceived.reverse(PaymentReversalReason.TC_MOVED.get());
    }
    else {
      throw new UnsupportedOperationException("Did not have a original payment to reverse");
    }
  }

  /**
   * A mutable pair whose producer and amount may be null until set.
   */
  public static class AgencySplitPaymentItem {

    private Producer _producer;
    private MonetaryAmount _amount;

    public AgencySplitPaymentItem() {

    }

    public AgencySplitPaymentItem(Producer producer, MonetaryAmount amount) {
      _producer = producer;
      _amount = amount;
    }

   /**
    * @return the producer
    */
    public Producer getProducer() {
      return _producer;
    }

   /**
    * @param producer the producer to set
    */
    public void setProducer(Producer producer) {
      this._producer = producer;
    }

   /**
    * @return the amount
    */
    public MonetaryAmount getAmount() {
      return _amount;
    }

   /**
    * @param amount the amount to set
    */
    public void setAmount(MonetaryAmount amount) {
      this._amount = amount;
    }

  }

}
