/*
 * Sums up one producer's invoice items that have promise exceptions or payment exceptions, giving
 * a count, the earliest and latest exception date, and a net mismatch amount. The constructor
 * picks the item query from the flag and adds SQL aggregate columns to it. It then reads the
 * single result row into fields, which the getters return unchanged. populateMetadata reads
 * columns by position, so it depends on the order of the array built in setMetadataFetchColumns.
 */
package gw.api.web.invoice;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.QueryRowImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

public class ProducerWithExceptionsView {
  Producer _producer;
  private IQueryBeanResult _query;
  private boolean _isPromiseException;
  private MonetaryAmount _netMismatchAmount;
  private Date _earliestExceptionDate;
  private Date _latestExceptionDate;
  private int _numExceptions;

  public ProducerWithExceptionsView(Producer producer, boolean isPromiseException) {
    _producer = producer;
    _isPromiseException = isPromiseException;

    // The same flag also picks which exception date column is aggregated later, so the query and
    // the date range always refer to the same kind of exception.
    _query = _isPromiseException ? _producer.findInvoiceItemsWithPromiseExceptions() : _producer.findInvoiceItemsWithPaymentExceptions();
    IQueryResult qp = setMetadataFetchColumns();
    populateMetadata(qp);
  }

  /**
   * Each path wraps SUM, MIN, MAX or COUNT around a column qualified as "InvoiceItem.<property>"
   * and labels the result with the property name.
   */
  private IQueryResult setMetadataFetchColumns() {
    QueryColumnBeanPath amtPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.AMOUNT_AMT_PROP.get().getName()),
        InvoiceItem.AMOUNT_AMT_PROP.get().getName());

    QueryColumnBeanPath cmsnPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get().getName()),
        InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get().getName());
    QueryColumnBeanPath amtPromAndPayPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PROMISEDANDPAIDAMOUNT_AMT_PROP.get().getName()),
        InvoiceItem.PROMISEDANDPAIDAMOUNT_AMT_PROP.get().getName());
    QueryColumnBeanPath cmsnPromPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PROMISEDCOMMISSION_AMT_PROP.get().getName()),
        InvoiceItem.PROMISEDCOMMISSION_AMT_PROP.get().getName());
    QueryColumnBeanPath cmsnPaidPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get().getName()),
        InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get().getName());
    QueryColumnBeanPath cmsnPayablePath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get().getName()),
        InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get().getName());
    QueryColumnBeanPath cmsnWOffPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get().getName()),
        InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get().getName());
    QueryColumnBeanPath amtWOffPath = new QueryColumnBeanPath(
        new SumSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get().getName()),
        InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get().getName());

    // The promise or payment exception date column feeds both MIN and MAX, which give the oldest
    // and newest dates reported by the getters.
    String datePropString;
    if (_isPromiseException) {
      datePropString = InvoiceItem.PROMISEEXCEPTIONDATE_PROP.get().getName();
    } else {
      datePropString = InvoiceItem.PAYMENTEXCEPTIONDATE_PROP.get().getName();
    }
    QueryColumnBeanPath minExceptionDatePath = new QueryColumnBeanPath(
        new MinSQLFunction(InvoiceItem.class.getSimpleName() + "." + datePropString), datePropString);
    QueryColumnBeanPath maxExceptionDatePath = new QueryColumnBeanPath(
        new MaxSQLFunction(InvoiceItem.class.getSimpleName() + "." + datePropString), datePropString);
    QueryColumnBeanPath countPath = new QueryColumnBeanPath(
        new CountSQLFunction(InvoiceItem.class.getSimpleName() + "." + InvoiceItem.ID_PROP.get().getName()),
        InvoiceItem.ID_PROP.get().getName());

    // The select call replaces the fetched columns with these aggregates. The array order fixes
    // the indices used in populateMetadata. For example, amtWOffPath is declared before the date
    // paths but placed last, so it is read from index 10.
    DBQueryProcessor processor = (DBQueryProcessor) _query;
    return processor.select(new QueryColumnBeanPath[]{amtPath, cmsnPath, amtPromAndPayPath, cmsnPromPath, cmsnPaidPath, cmsnPayablePath, cmsnWOffPath,
        minExceptionDatePath, maxExceptionDatePath, countPath, amtWOffPath});
  }

  private void populateMetadata(IQueryResult processor) {
    // With no GROUP BY the aggregates always produce exactly one row, even when no invoice items
    // match, so getOnlyResult has a row to return.
    QueryRowImpl metadataRow = (QueryRowImpl) processor.getOnlyResult();
    BigDecimal amount = (BigDecimal) metadataRow.getColumn(0);
    BigDecimal cmsnAmount = (BigDecimal) metadataRow.getColumn(1);
    BigDecimal amtPromisedAndPaid = (BigDecimal) metadataRow.getColumn(2);
    BigDecimal cmsnPromised = (BigDecimal) metadataRow.getColumn(3);
    BigDecimal cmsnPaid = (BigDecimal) metadataRow.getColumn(4);
    BigDecimal cmsnPayable = (BigDecimal) metadataRow.getColumn(5);
    BigDecimal cmsnWrittenOff = (BigDecimal) metadataRow.getColumn(6);
    BigDecimal amtWrittenOff = (BigDecimal) metadataRow.getColumn(10);
    // MIN and MAX return null when no items match, so both date fields and their getters can be
    // null.
    _earliestExceptionDate = (Date) metadataRow.getColumn(7);
    _latestExceptionDate = (Date) metadataRow.getColumn(8);
    // COUNT returns 0 rather than null when no items match, so this unboxing does not meet a null.
    _numExceptions = (Integer) metadataRow.getColumn(9);
    // When no items match, SUM returns null, and the mismatch becomes zero in the producer's
    // currency. Only amount is null-checked; when it is present, every other sum is used directly.
    if(amount == null){
      _netMismatchAmount = MonetaryAmountsInternal.zeroOf(_producer.getCurrency());
    }
    else {
      // Worked example: amount 1000, commission 100, promised and paid 850, written off 0,
      // promised commission 40, paid commission 30, written-off commission 0, payable commission
      // 20 gives 1000 − 100 − 850 − 0 + 40 + 30 + 0 + 20 = 140.
      BigDecimal netMismatch = amount
          .subtract(cmsnAmount)
          .subtract(amtPromisedAndPaid)
          .subtract(amtWrittenOff)
          .add(cmsnPromised)
          .add(cmsnPaid)
          .add(cmsnWrittenOff)
          .add(cmsnPayable);

      // The result keeps the producer's currency, the same currency used for the zero case above.
      _netMismatchAmount = new MonetaryAmount(netMismatch, _producer.getCurrency());
    }
  }

  public Producer getProducer() {
    return _producer;
  }

  public int getNumberOfExceptions() {
    return _numExceptions;
  }

  public Date getOldestMismatchExceptionDate() {
    return _earliestExceptionDate;
  }

  public Date getNewestMismatchExceptionDate() {
    return _latestExceptionDate;
  }

  /**
   * Returns the value computed once in the constructor. Later changes to the items are not
   * reflected until a new view is built.
   */
  public MonetaryAmount getNetAmountOfMismatchExceptions() {
    return _netMismatchAmount;
  }
}
