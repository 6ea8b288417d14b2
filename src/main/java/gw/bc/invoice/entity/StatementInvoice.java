/*
 * Declares the statement-invoice entity contract on top of its generated stub. It exposes the
 * owning agency cycle process and the promise state, which is a flag plus a promise due date. It
 * also exposes money totals for the net amount due, paid, settled and unsettled, with and without
 * promises. Queries on the promise side and the payment side return invoice items as a query
 * result and exception items as an array. Only the signatures are declared; the behaviour comes
 * from the implementing class.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.StatementInvoiceStubI;
import com.elnovio.bc.domain.payment.ExceptionItem;

import gw.api.database.IQueryBeanResult;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

@PublishInGosu
public interface StatementInvoice extends StatementInvoiceStubI {

  public AgencyCycleProcess getAgencyCycleProcess();

  public boolean isPromised();

  public Date getPromiseDueDate();

  public MonetaryAmount getNetAmountDue();

  /**
   * Each exception side has two lookups: this one returns a query result of invoice items, and its
   * partner returns the exception items themselves as an array.
   */
  public IQueryBeanResult findInvoiceItemsWithPromiseExceptions();

  public ExceptionItem[] findPromisesExceptionItems();

  public IQueryBeanResult findInvoiceItemsWithPaymentExceptions();

  public ExceptionItem[] findPaymentsExceptionItems();

  public boolean isExactlyPaidIncludingSnapshots();

  public MonetaryAmount getNetAmountPaidIncludingPayable();

  public MonetaryAmount getNetAmountSettled();

  public MonetaryAmount getNetAmountSettledIncludingPromises();

  public MonetaryAmount getNetAmountUnsettled();

  public MonetaryAmount getNetAmountUnsettledIncludingPromises();

}
