/*
 * Wraps one agency bill exception item and its invoice item for display and editing, and lets a
 * writeoff reason be chosen before the item's unsettled amounts are written off. writeoffException
 * has to run before isApprovalRequiredToWriteoff, because the approval check reads the gross and
 * commission writeoffs that call stores. Until then both are null and no approval is reported.
 * Comments and disposition are written straight through to the exception item and its agency dist
 * item.
 */
package gw.api.web.invoice;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.typekey.LOBCode;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.AgencyWriteoffType;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public class ExceptionItemView {


  private ExceptionItem _exceptionItem;
  private InvoiceItem _invoiceItem;
  /**
   * Defaults to minor adjustment; setWriteoffReason can change it before writeoffException uses
   * it.
   */
  private WriteoffReason _writeoffReason = WriteoffReason.TC_MINORADJUSTMENT.get();
  private GrossWriteoff _grossWriteoff;
  private ItemCommissionWriteoff _commissionWriteoff;

  public ExceptionItemView(ExceptionItem exceptionItem) {
    _exceptionItem = exceptionItem;
    _invoiceItem = exceptionItem.getInvoiceItem();
  }

  public void writeoffException(AgencyWriteoffType type, Bundle bundle) {
    // The writeoff runs against the copy of the invoice item added to the given bundle, so the
    // writeoff entities belong to that bundle.
    InvoiceItem invoiceItem = bundle.add(getExceptionItem().getInvoiceItem());
    // Unsettled gross and primary commission are written off together; the pair holds the gross
    // writeoff first and the commission writeoff second.
    Pair<ItemGrossWriteoff, ItemCommissionWriteoff> writeoffs = invoiceItem.writeOffGrossAndPrimaryUnsettledAmounts(getWriteoffReason(), type, null);
    _grossWriteoff = writeoffs.first;
    _commissionWriteoff = writeoffs.second;
  }

  /**
   * True as soon as either stored writeoff exists and the current user cannot approve it; false
   * when both are null or both can be approved.
   */
  public boolean isApprovalRequiredToWriteoff() {
    if (_grossWriteoff != null && !_grossWriteoff.getApprovalHandler().isCurrentUserCanApproveAction()) {
      return true;
    }
    if (_commissionWriteoff != null && !_commissionWriteoff.getApprovalHandler().isCurrentUserCanApproveAction()) {
      return true;
    }
    return false;
  }

  public String getItemType() {
    return _invoiceItem.getDisplayName("ItemType");
  }


  public gw.bc.accounting.entity.TAccountOwner getTAccountOwner() {
    return InternalMethods.asInvoiceItemInternal(_invoiceItem).getTAccountOwner();
  }

  /**
   * Null when the invoice item has no policy period; the effective date below follows the same
   * rule.
   */
  public LOBCode getProduct() {
    if (_invoiceItem.getPolicyPeriod() != null) {
      return _invoiceItem.getPolicyPeriod().getPolicy().getLOBCode();
    }
    return null;
  }

  public String getIssue() {
    return _exceptionItem.getIssueDescription();
  }

  public Date getPolicyEffectiveDate() {
    if (_invoiceItem.getPolicyPeriod() != null) {
      return _invoiceItem.getPolicyPeriod().getPolicyPerEffDate();
    }
    return null;
  }

  public String getAccountNumber(){
    return getInvoiceItem().getCharge().getChargeAccount().getAccountNumber();
  }


  public MonetaryAmount getNetDifference() {
    return _exceptionItem.getNetDifferenceAmount();
  }

  public Date getCreateDate() {
    return getExceptionItem().getCreateDate();
  }

  public String getStatementNumber() {
    return _invoiceItem.getInvoice().getInvoiceNumber();
  }

  public StatementInvoice getStatementInvoice() {
    // The cast is unchecked, so an invoice that is not a StatementInvoice throws
    // ClassCastException.
    return (StatementInvoice) _invoiceItem.getInvoice();
  }

  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public WriteoffReason getWriteoffReason() {
    return _writeoffReason;
  }

  public void setWriteoffReason(WriteoffReason writeoffReason) {
    _writeoffReason = writeoffReason;
  }

  public ExceptionItem getExceptionItem() {
    return _exceptionItem;
  }

  public String getComments() {
    return _exceptionItem.getComments();
  }

  public void setComments(String comments) {
    _exceptionItem.setComments(comments);
  }

  @Override
  public String toString() {
    return "ExceptionItemView: {\n" +
            getExceptionItem().toString() + ", " +
            "Comments: " + getComments() + ", " +
            "Writeoff Reason: " + getWriteoffReason() + "\n" +
            "}";
  }

  /**
   * Reads through the exception item's agency dist item, which must be non-null for this getter
   * and the setter below.
   */
  public DistItemDisposition getDisposition() {
    BaseDistItem agencyDistItem = getExceptionItem().getAgencyDistItem();
    return agencyDistItem.getDisposition();
  }

  public void setDisposition(DistItemDisposition disposition) {
    BaseDistItem agencyDistItem = getExceptionItem().getAgencyDistItem();
    agencyDistItem.setDisposition(disposition);
  }

}
