/*
 * Helper operations over suspense payments: a listing query with amount totals per currency, a
 * check for whether a payment offers an action, validated bulk reversal, display of the single
 * live transaction behind a payment, and creation of a suspense payment from received direct-bill
 * money, which then reverses that money. Both desktop-transaction methods count the non-reversed
 * transactions that the private query links to the payment through their contexts.
 */
package gw.api.web.payment;

import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.system.database.MonetaryAmountSumColumns;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.List;

public class SuspensePaymentUtil {

  /**
   * Queries the suspense payments, along with the total amount per currency.
   */
  public IQueryBeanResult<SuspensePayment> getSuspensePayments() {
    Query<SuspensePayment> q = new QueryImpl<SuspensePayment>(SuspensePayment.TYPE.get());

    MonetaryAmountSumColumns sumColumns = new MonetaryAmountSumColumns((IMonetaryAmountPropertyInfo) SuspensePayment.AMOUNT_PROP.get());
    // The same query feeds a second select for the summed amount and currency columns, and the
    // summary result pairs the row processor with this sum processor, using the currency mappings
    // to key totals by currency.
    IQueryResult<SuspensePayment, QueryRow> sumProcessor = q.select(new QueryColumnBeanPath[]{sumColumns.getSumQueryColumn(), sumColumns.getCurrencyQueryColumn()});
    return new StandardQueryBeanResultWithSummary<SuspensePayment>(q.getProcessor(), sumProcessor, sumColumns.getCurrencyColumnMappings());
  }

  public boolean isActionAvailable(SuspensePayment suspensePayment) {
    SuspensePaymentStatus status = suspensePayment.getStatus();
    // True only when the status is applied or disbursed and an apply entity is set, so an open or
    // reversed payment, or one without an apply entity, yields false.
    return ((((SuspensePaymentStatus) SuspensePaymentStatus.TC_APPLIED.get()).equals(status) ||
             ((SuspensePaymentStatus) SuspensePaymentStatus.TC_DISBURSED.get()).equals(status)) &&
            suspensePayment.getApplyEntity() != null);
  }

  public void reverse(List<SuspensePayment> suspensePayments) {
    // Every payment is checked before any is reversed, so one non-reversible payment throws and
    // leaves the whole list untouched; an empty list does nothing.
    validateSuspensePaymentsAreReversible(suspensePayments);
    for (SuspensePayment suspensePayment : suspensePayments) {
      InternalMethods.asSuspensePaymentInternal(suspensePayment).reverse();
    }
  }

  public void validateSuspensePaymentsAreReversible(List<SuspensePayment> suspensePayments) {
    for (SuspensePayment suspensePayment : suspensePayments) {
      if (!InternalMethods.asSuspensePaymentInternal(suspensePayment).isReversible()) {
        // The message carries the creation transaction number and the status display name of the
        // first payment that fails.
        Object[] msgParams = {suspensePayment.getCreationTransaction().getTransactionNumber(), suspensePayment.getStatus().getDisplayName()};
        throw new UserDisplayableException(BCDisplayKeys.Java_SuspensePayment_NotReversible.localize(msgParams));
      }
    }
  }

  public String getDesktopTransactionDisplayValue(SuspensePayment suspensePayment) {
    IQueryBeanResult validTransactions = getSuspensePaymentTransactions(suspensePayment);
    // A count of zero also falls through to the multiple-transactions text, as does any count
    // above one.
    if (validTransactions.getCount() == 1) {
      return suspensePayment.getDisplayTransaction().getTransactionNumber();
    }
    return BCDisplayKeys.Java_SuspensePayment_MultipleTransactions.localize();
  }

  public Transaction getDesktopTransaction(SuspensePayment suspensePayment) {
    IQueryBeanResult validTransactions = getSuspensePaymentTransactions(suspensePayment);
    if (validTransactions.getCount() == 1) {
      return suspensePayment.getDisplayTransaction();
    }

    // Null whenever the live-transaction count is not exactly one.
    return null;
  }  
  
  private IQueryBeanResult getSuspensePaymentTransactions(SuspensePayment suspensePayment) {
    QueryImpl spTransactions = new QueryImpl(SuspPymtTransaction.TYPE.get());
    TableObject transaction = spTransactions.getPrimaryTableObject();
    // Keeps only transactions not marked reversed, then reaches their suspense-payment contexts
    // through a subquery and keeps those whose context points at the given payment.
    transaction.getRestriction().compareEquals(SuspPymtTransaction.REVERSED_PROP.get(), Boolean.FALSE,  false);
    TableObject contextTable = transaction.getRestriction().reverseJoinThroughSubquery(SuspPymtContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(SuspPymtContext.SUSPENSEPAYMENT_PROP.get(), suspensePayment, true);
    return spTransactions.getProcessor();
  }

  public SuspensePayment createSuspensePaymentFromPayment(DirectBillMoneyRcvd directBillMoneyRcvd, String accountNumber, String policyPeriodNumber, Boolean accountOrPolicy) {
    SuspensePayment suspensePayment = BCEntities.createWithSameCurrencyAs(SuspensePayment.TYPE, directBillMoneyRcvd);
    suspensePayment.sync(directBillMoneyRcvd);
    suspensePayment.setPaymentDate(directBillMoneyRcvd.getReceivedDate());
    suspensePayment.setDescription(directBillMoneyRcvd.getDescription());
    // True stores the account number and false the policy number; a null Boolean throws when
    // unboxed.
    if (accountOrPolicy) {
      suspensePayment.setAccountNumber(accountNumber);
    } else {
      suspensePayment.setPolicyNumber(policyPeriodNumber);
    }
    BeanExtensionCopier.copyExtensionFields(directBillMoneyRcvd, suspensePayment);
    suspensePayment.createSuspensePayment();
    // Runs only after the suspense payment has been created, reversing the original money and its
    // distribution with the moved reason.
    InternalMethods.asDirectBillMoneyRcvdInternal(directBillMoneyRcvd).reverseMoneyAndDistribution((PaymentReversalReason) PaymentReversalReason.TC_MOVED.get());
    return suspensePayment;
  }
}
