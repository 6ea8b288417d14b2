/*
 * Collects the distribution items of one payment grouping and keeps summary totals of their
 * invoice items, rebuilt from scratch each time an item is added through the private add method.
 * The friend accessor registered in the static block forwards to that method. getAllocation is
 * instead summed on every call from the items' gross amounts to apply, so it reflects later
 * changes to those items.
 */
package gw.api.web.payment;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DBPaymentDistItemGroupInternal;
import com.elnovio.bc.util.Sum;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.List;

@PublishInGosu
public abstract class DBPaymentDistItemGroup {
  protected List<BaseDistItem> _distItems = Lists.newArrayList();
  private MonetaryAmount _unpaidAmount;
  private MonetaryAmount _paidAmount;
  private MonetaryAmount _unbilledAmount;
  private MonetaryAmount _billedAmount;
  private MonetaryAmount _dueAmount;
  private MonetaryAmount _amount;
  private MonetaryAmount _overrideAmount;
  private Currency _currency;

  static {
    DBPaymentDistItemGroupInternal.FRIEND_ACCESSOR.init(new DBPaymentDistItemGroupInternal.FriendAccess() {
      @Override
      public void addToDistItems(DBPaymentDistItemGroup context, BaseDistItem itemToAdd) {
        context.addToDistItems(itemToAdd);
      }
    });
  }

  protected DBPaymentDistItemGroup(Currency currency) {
    _currency = currency;
  }

  public List<BaseDistItem> getDistItems() {
    return _distItems;
  }

  private void addToDistItems(BaseDistItem itemToAdd) {
    _distItems.add(itemToAdd);
    refreshBalanceFields();
  }

  public MonetaryAmount getAllocation() {
    // Totals each item's gross amount to apply in the group's currency.
    return Sum.of(BaseDistItem.GROSSAMOUNTTOAPPLY_PROP.get()).inCurrency(_currency).over(_distItems);
  }

  /**
   * Zeroes all balances and re-sums over every item, so adding an item never counts earlier ones
   * twice; until the first add, these balance fields are null.
   */
  private void refreshBalanceFields() {
    zeroOutBalances();

    for (BaseDistItem distItem : _distItems) {
      InvoiceItem invoiceItem = distItem.getInvoiceItem();
      Invoice invoice = invoiceItem.getInvoice();

      // Unpaid sums each invoice item's gross unsettled amount, while paid and amount sum its paid
      // amount and full amount.
      _unpaidAmount = getUnpaidAmount().add(invoiceItem.getGrossUnsettledAmount());
      _paidAmount = getPaidAmount().add(invoiceItem.getPaidAmount());
      _amount = getAmount().add(invoiceItem.getAmount());

      // The three status checks are independent, so an item is added to every bucket whose status
      // its invoice reports.
      if (invoice.isPlanned()) {
        _unbilledAmount = getUnbilledAmount().add(invoiceItem.getAmount());
      }
      if (invoice.isBilled()) {
        _billedAmount = getBilledAmount().add(invoiceItem.getAmount());
      }
      if (invoice.isDue()) {
        _dueAmount = getDueAmount().add(invoiceItem.getAmount());
      }
    }
  }

  private void zeroOutBalances() {
    _unpaidAmount = MonetaryAmountsInternal.zeroOf(_currency);
    _paidAmount = MonetaryAmountsInternal.zeroOf(_currency);
    _unbilledAmount = MonetaryAmountsInternal.zeroOf(_currency);
    _billedAmount = MonetaryAmountsInternal.zeroOf(_currency);
    _dueAmount = MonetaryAmountsInternal.zeroOf(_currency);
    _amount = MonetaryAmountsInternal.zeroOf(_currency);  }

  public abstract String getDisplayName();

  public MonetaryAmount getUnpaidAmount() {
    return _unpaidAmount;
  }

  public MonetaryAmount getPaidAmount() {
    return _paidAmount;
  }

  public MonetaryAmount getUnbilledAmount() {
    return _unbilledAmount;
  }

  public MonetaryAmount getBilledAmount() {
    return _billedAmount;
  }

  public MonetaryAmount getDueAmount() {
    return _dueAmount;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  /**
   * Not touched by the refresh; stays null until it is set.
   */
  public MonetaryAmount getOverrideAmount() {
    return _overrideAmount;
  }

  public void setOverrideAmount(MonetaryAmount overrideAmount) {
    _overrideAmount = overrideAmount;
  }
}
