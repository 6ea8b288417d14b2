/*
 * Declares account invoice behaviour on top of its generated stub. One method turns an
 * AggregationType into InvoiceLineItem rows, and one returns another AccountInvoice. The rest
 * return IQueryBeanResult queries over invoice-period activity such as charges, credits, credit
 * reversals, writeoffs, transfers, disbursements and collateral drawdowns. Each query getter fixes
 * its element entity type through its generic parameter.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.AccountInvoiceStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.invoice.typekey.AggregationType;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountInvoice extends AccountInvoiceStubI {
  public InvoiceLineItem[] getAggregatedInvoiceItems(AggregationType aDimension);
  public AccountInvoice getPreviousInvoice();
  public IQueryBeanResult<InvoiceItem> getUnownedInvoiceItemsCreatedDuringInvoicePeriod();
  /**
   * Account-level and policy-period-level writeoffs share the GrossWriteoff element type, so only
   * the method a caller chose tells which level a row came from.
   */
  public IQueryBeanResult<GrossWriteoff> getAccountLevelChargeWriteoffsForInvoicePeriod();
  public IQueryBeanResult<GrossWriteoff> getPolicyPeriodLevelChargeWriteoffsForInvoicePeriod();
  public IQueryBeanResult<AccountNegativeWriteoffTxn> getAccountLevelNegativeWriteoffsForInvoicePeriod();
  public IQueryBeanResult<DisbursementPaid> getDisbursementsForInvoicePeriod();
  public IQueryBeanResult<TransferTransaction> getAccountTransfersForInvoicePeriod();
  public IQueryBeanResult<TransferTransaction> getIncomingProducerTransfersForInvoicePeriod();
  public IQueryBeanResult<TransferTransaction> getOutgoingProducerTransfersForInvoicePeriod();
  public IQueryBeanResult<Charge> getNewAccountChargesForInvoicePeriod();
  public IQueryBeanResult<Charge> getNewPolicyChargesForInvoicePeriod();
  public IQueryBeanResult<Charge> getNewCollateralChargesForInvoicePeriod();
  public IQueryBeanResult<CollateralDrawdown> getAccountCollateralDrawdownsForInvoicePeriod();
  /**
   * This overload takes a CreditType argument and the next one takes none; the credit reversal
   * getters below follow the same paired pattern.
   */
  public IQueryBeanResult<Credit> getCreditsForInvoicePeriod(CreditType aCreditType);
  public IQueryBeanResult<Credit> getCreditsForInvoicePeriod();
  public IQueryBeanResult<CreditReversal> getCreditReversalsForInvoicePeriod(CreditType aCreditType);
  public IQueryBeanResult<CreditReversal> getCreditReversalsForInvoicePeriod();
}
