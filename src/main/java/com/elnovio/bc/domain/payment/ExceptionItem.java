package com.elnovio.bc.domain.payment;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

import org.apache.commons.lang.SystemUtils;

/**
 * A snapshot of an item's gross and commission mismatch. Amounts and flags are fixed at
 * construction; comments read through to the invoice item.
 */
public class ExceptionItem {

  private BaseDistItem _agencyDistItem;
  private String _issueDescription;
  private MonetaryAmount _differenceAmount;
  private boolean _isGrossAmountDifferent;
  private boolean _isCommissionAmountDifferent;
  private InvoiceItem _invoiceItem;
  private Date _createDate;
  private MonetaryAmount _grossDifference;
  private MonetaryAmount _commissionDifference;

  @SuppressWarnings("unused")
  public ExceptionItem(BaseDistItem agencyDistItem) {
    _agencyDistItem = agencyDistItem;
    _invoiceItem = _agencyDistItem.getInvoiceItem();
    _isGrossAmountDifferent = InternalMethods.asBaseDistItemInternal(agencyDistItem).isGrossAmountDifferent();
    _isCommissionAmountDifferent = InternalMethods.asBaseDistItemInternal(agencyDistItem).isCommissionAmountDifferent();
    // Must follow the two flag assignments because the description reads them. Moved earlier, it
    // would always be empty.
    _issueDescription = getDifferenceIssueDescription();
    // The gross and commission differences come from the dist item. The net amount comes from its
    // stored net difference.
    _grossDifference = InternalMethods.asBaseDistItemInternal(agencyDistItem).calculateGrossDifference();
    _commissionDifference = InternalMethods.asBaseDistItemInternal(agencyDistItem).calculateCommissionDifference();
    _differenceAmount = agencyDistItem.getNetDifferenceAmount();
    _createDate = agencyDistItem.getCreateTime();
  }

  /**
   * Creates an ExceptionItem for either payment or promise exception items.
   * @param invoiceItem the InvoiceItem in question.
   * @param isPromiseException <code>true</code> is this is a promise exception item.
   */
  public ExceptionItem(InvoiceItem invoiceItem, boolean isPromiseException) {
    // The agency dist item stays null on this path, which toString reports as NULL.
    _invoiceItem = invoiceItem;
    if (isPromiseException) {
      // The promise variant counts promised amounts as settled. An item that promises cover fully
      // is not flagged.
      _isGrossAmountDifferent = !InternalMethods.asInvoiceItemInternal(invoiceItem).isGrossSettledIncludingPromise();
      _isCommissionAmountDifferent = !InternalMethods.asInvoiceItemInternal(invoiceItem).isCommissionSettledIncludingPromise();
      // Must follow both flag assignments, for the same reason as the description in the other
      // constructor.
      _issueDescription = getDifferenceIssueDescription();
      _grossDifference = invoiceItem.getGrossUnsettledAmountIncludingPromise();
      _commissionDifference = invoiceItem.getUnsettledCommissionIncludingPromises();
      _differenceAmount = invoiceItem.getNetAmountUnsettledIncludingPromise();
      // The date is the promise exception date here and the payment exception date in the other
      // branch.
      _createDate = invoiceItem.getPromiseExceptionDate();
    } else {
      _isGrossAmountDifferent = !invoiceItem.isGrossSettled();
      _isCommissionAmountDifferent = !InternalMethods.asInvoiceItemInternal(invoiceItem).isCommissionSettled();
      // Must follow both flag assignments above.
      _issueDescription = getDifferenceIssueDescription();
      _grossDifference = invoiceItem.getGrossUnsettledAmount();
      _commissionDifference = invoiceItem.getUnsettledCommission();
      _differenceAmount = invoiceItem.getNetAmountUnsettled();
      _createDate = invoiceItem.getPaymentExceptionDate();
    }
  }

  /**
   * Returns a descriptive explanation for an agency statement difference issue.
   *
   * @return a descriptive explanation
   */
  public String getDifferenceIssueDescription() {
    String result;
    // A gross mismatch takes precedence. When both gross and commission differ, only the gross
    // message is returned.
    if (isGrossAmountDifferent()) {
      result = BCDisplayKeys.Java_AgencyPaymentItem_DifferenceIssueMessage_GrossMismatch.localize();
    } else if (isCommissionAmountDifferent()) {
      result = BCDisplayKeys.Java_AgencyPaymentItem_DifferenceIssueMessage_CommissionMismatch.localize();
    } else {
      // An empty string, not null, when neither amount differs.
      result = "";
    }
    return result;
  }

  /**
   * @return the {@link BaseDistItem BaseDistItem} in question, which corresponds to and {@link AgencyPaymentItem AgencyPaymentItem}.
   *         <p>
   *         Can be <code>null</code> if this item does not have an accompanying {@link InvoiceItem InvoiceItem}
   */
  public BaseDistItem getAgencyDistItem() {
    return _agencyDistItem;
  }

  /**
   * @return the {@link InvoiceItem InvoiceItem} in question, which corresponds to and {@link PrimaryPayment PrimaryPayment}.
   *         <p>
   *         Can be <code>null</code> if this item does not have an accompanying {@link AgencyPaymentItem AgencyPaymentItem}.
   */
  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  /**
   * @return a single description of the nature of the issue
   *
   */
  public String getIssueDescription() {
    return _issueDescription;
  }

  public MonetaryAmount getNetDifferenceAmount() {
    return _differenceAmount;
  }

  @Override
  public String toString() {
    String agencyDistItemToString = "AgencyDistItem = ";
    if (_agencyDistItem == null) {
      // This is null for items built from an InvoiceItem.
      agencyDistItemToString += "NULL";
    } else {
      agencyDistItemToString += _agencyDistItem.getDisplayName();
    }

    return "ExceptionItem { " +
            SystemUtils.LINE_SEPARATOR +
            "\t" + agencyDistItemToString +
            SystemUtils.LINE_SEPARATOR +
            "\tIssueDescription = '" + _issueDescription + '\'' + SystemUtils.LINE_SEPARATOR +
            "\t(Net) DifferenceAmount = " + _differenceAmount +
            SystemUtils.LINE_SEPARATOR +
            "\tIsGrossAmountDifferent = " + _isGrossAmountDifferent +
            SystemUtils.LINE_SEPARATOR +
            "\tIsCommissionAmountDifferent = " + _isCommissionAmountDifferent +
            SystemUtils.LINE_SEPARATOR +
            "\tInvoiceItem = " + _invoiceItem +
            SystemUtils.LINE_SEPARATOR +
            " }";
  }

  public boolean isGrossAmountDifferent() {
    return _isGrossAmountDifferent;
  }

  public boolean isCommissionAmountDifferent() {
    return _isCommissionAmountDifferent;
  }

  public Date getCreateDate() {
    return _createDate;
  }

  /**
   * The exception comment on this item.
   * @return the exception comments string
   */
  public String getComments() {
    // Reads the invoice item live; comments are not snapshotted like the amounts.
    return getInvoiceItem().getExceptionComments();
  }

  /**
   * Set the comment on the item.
   * @param comments the new comment
   */
  public void setComments(String comments) {
    // Writes straight to the invoice item, so the change is saved with that item's bundle.
    getInvoiceItem().setExceptionComments(comments);
  }

  public MonetaryAmount getCommissionDifference() {
    return _commissionDifference;
  }

  public MonetaryAmount getGrossDifference() {
    return _grossDifference;
  }
}
