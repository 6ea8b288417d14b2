/*
 * Producer statement contract over its generated stub. It declares finders for commission payable,
 * submission commission, producer payment and payable transfer transactions, along with the
 * statement amount and two summary arrays. Most finders return query results, but the
 * payable-transfer finder returns a List.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerStatement
  extends com.elnovio.bc.domain.producer.gen.ProducerStatementStubI
{
  public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.PolicyCmsnPayable> findPolicyPeriodCommissionPayableTransactions();
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.PolicyCmsnPayableView> findPolicyPeriodCommissionPayableTransactionViews();
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.CommissionPayable> findOtherCommissionPayableTransactions();
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.SubmissionCmsnTxn> findSubmissionCmsnTransactions();
    /**
     * This overload adds withCreateTimeAfter, a Date cutoff on create time; the form above takes
     * no cutoff. The producer payment finders below follow the same pattern.
     */
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.SubmissionCmsnTxn> findSubmissionCmsnTransactions(java.util.Date withCreateTimeAfter);
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.ProducerPaymentTxn> findProducerPaymentTransactions();
    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.ProducerPaymentTxn> findProducerPaymentTransactions(java.util.Date withCreateTimeAfter);
    public java.util.List<gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn> findProducerPayableTransferTransactions();
    public gw.pl.currency.MonetaryAmount getAmount();
    /**
     * getSummary and getLegacySummary both return ProducerStatementSummaryEntry arrays, so callers
     * can switch between them without changing the element type.
     */
    public gw.api.domain.producer.ProducerStatementSummaryEntry[] getSummary();
    public gw.api.domain.producer.ProducerStatementSummaryEntry[] getLegacySummary();
  }
