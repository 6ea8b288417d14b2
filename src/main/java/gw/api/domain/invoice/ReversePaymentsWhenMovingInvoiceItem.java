/*
 * Three choices for reversing payments when an invoice item is moved, each overriding toString to
 * return localized display-key text instead of its constant name.
 */
package gw.api.domain.invoice;

import com.elnovio.bc.system.locale.BCDisplayKeys;

public enum ReversePaymentsWhenMovingInvoiceItem
{
  Yes
  {
    // The label is looked up on each call, not cached.
    @Override
    public String toString() {
      return BCDisplayKeys.Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_Yes.localize();
    }
  },

  No
  {
    @Override
    public String toString() {
      return BCDisplayKeys.Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_No.localize();
    }
  },

  OnlyForNonPlanned
  {
    @Override
    public String toString() {
      return BCDisplayKeys.Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_OnlyForNonPlanned.localize();
    }
  }
}
