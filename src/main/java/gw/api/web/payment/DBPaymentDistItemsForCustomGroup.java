/*
 * A distribution item group keyed by a custom payment group name, which may be null. It also
 * provides a filter that matches groups by the start of that name.
 */
package gw.api.web.payment;

import com.google.common.base.Predicate;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.pl.currency.typekey.Currency;

public class DBPaymentDistItemsForCustomGroup extends DBPaymentDistItemGroup {
  private String _customPaymentGroup;

  public static Predicate<DBPaymentDistItemsForCustomGroup> createFilterForGoToNumber(final String goToNumber) {
    // Matching ignores case and requires the name to start with goToNumber, so a group with a null
    // name only passes when no filter is given; for example, "ab" matches group "ABC1".
    return new Predicate<DBPaymentDistItemsForCustomGroup>() {
      @Override
      public boolean apply(DBPaymentDistItemsForCustomGroup dbPaymentDistItemsForInvoice) {
        // null goToNumber means don't filter at all.
        return goToNumber == null
            || (dbPaymentDistItemsForInvoice.getCustomPaymentGroup() != null && dbPaymentDistItemsForInvoice.getCustomPaymentGroup().toLowerCase().startsWith(goToNumber.toLowerCase()));
      }
    };
  }

  public DBPaymentDistItemsForCustomGroup(String customPaymentGroup, Currency currency) {
    super(currency);
    _customPaymentGroup = customPaymentGroup;
  }

  @Override
  public String getDisplayName() {
    // A null group name gets its own display key instead of being passed into the formatted one.
    if (getCustomPaymentGroup() == null) { 
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_CustomPaymentGroup_Null.localize();
    }
    else {
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_CustomPaymentGroup.localize(getCustomPaymentGroup());
    }
  }

  @Override
  public String toString() {
    return "DBPaymentDistItemForCustomPaymentGroup" + _customPaymentGroup;
  }

  public String getCustomPaymentGroup() {
    return _customPaymentGroup;
  }
}
