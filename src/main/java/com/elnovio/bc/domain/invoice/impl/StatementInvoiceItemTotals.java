package com.elnovio.bc.domain.invoice.impl;

import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.DBQueryProcessor;

import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IColumnPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adds up seven InvoiceItem amount sums across several queries into totals in one currency. The
 * derived amounts are recomputed on every call.
 */
public class StatementInvoiceItemTotals {
  private final MonetaryAmount _grossAmount;
  private final MonetaryAmount _commissionAmount;
  private final MonetaryAmount _paidAmount;
  private final MonetaryAmount _grossAmountWrittenOff;

  /** Total commission amount that has been paid. */
  private final MonetaryAmount _paidCommissionAmount;

  /** Total commission payable amount. */
  private final MonetaryAmount _commissionPayableAmount;

  /** Total commission amount that has been written off. */
  private final MonetaryAmount _commissionAmountWrittenOff;

  /**
   * Sums multiple results into one.
   *
   * @param currency currency of the results
   * @param queries queries whose sums will be aggregated
   */
  public StatementInvoiceItemTotals(final Currency currency, List<Query<InvoiceItem>> queries) {
    // One row per query. Each row holds the seven sums in the column order fixed by fetchSums.
    final List<QueryRow> sums = fetchAllSums(queries);

    // Indexes 0 to 6 must match the select order in fetchSums. Reordering either side swaps the
    // totals without any error.
    _grossAmount = getTotalSum(sums, currency, 0);
    _commissionAmount = getTotalSum(sums, currency, 1);
    _paidAmount = getTotalSum(sums, currency, 2);
    _grossAmountWrittenOff = getTotalSum(sums, currency, 3);
    _paidCommissionAmount = getTotalSum(sums, currency, 4);
    _commissionPayableAmount = getTotalSum(sums, currency, 5);
    _commissionAmountWrittenOff = getTotalSum(sums, currency, 6);
  }

  /** Returns the total of the {@link InvoiceItem#getAmount()}  All values sums for all {@link gw.bc.invoice.entity.InvoiceItem}<p>Equates to: SUM(InvoiceItem.Amount)}<p/> */
  public MonetaryAmount getGrossAmount() {
    return _grossAmount;
  }

  /** Returns the total of the {@link InvoiceItem#getPrimaryCommissionAmount()} All values summed for {@link gw.bc.invoice.entity.InvoiceItem} <p>Equates to: SUM(InvoiceItem.primaryCommissionAmount)<p/>  */
  public MonetaryAmount getCommissionAmount() {
    return _commissionAmount;
  }

  /** Returns the total of the {@link InvoiceItem#getPaidAmount()}  All values summed for {@link gw.bc.invoice.entity.InvoiceItem}  <p>Equates to: SUM(InvoiceItem.paidAmount)}<p/> */
  public MonetaryAmount getPaidAmount() {
    return _paidAmount;
  }

  /** Returns the total of the {@link InvoiceItem#getGrossAmountWrittenOff()}  All values summed for {@link gw.bc.invoice.entity.InvoiceItem} <p>Equates to: SUM(InvoiceItem.grossAmountWrittenOff)<p/> */
  public MonetaryAmount getGrossAmountWrittenOff() {
    return _grossAmountWrittenOff;
  }

  /** Returns PaidCommission on this statement based on {@link InvoiceItem#getPrimaryPaidCommission()}.
   * <p>Equates to: SUM(InvoiceItem.primaryPaidCommission)<p/> */
  public MonetaryAmount getPaidCommissionAmount() {
    return _paidCommissionAmount;
  }

  /** Returns PayableCommission on this statement based on {@link InvoiceItem#getPrimaryCommissionPayableAmount()}.
   * Equates to: SUM(InvoiceItem.primaryCommissionPayableAmount)
   */
  public MonetaryAmount getCommissionPayableAmount() {
    return _commissionPayableAmount;
  }

  /** Returns the total of the {@link InvoiceItem#getPrimaryWrittenOffCommission()}.  All values summed for {@link gw.bc.invoice.entity.InvoiceItem} <p>Equates to: SUM(InvoiceItem.primaryWrittenOffCommission) <p/> */
  public MonetaryAmount getCommissionAmountWrittenOff() {
    return _commissionAmountWrittenOff;
  }

  /** Returns Net amount of the {@link #getGrossAmount()} minus the {@link #getCommissionAmount()}.  <p/>
   * Equates to: SUM(InvoiceItem.amount) - SUM(InvoiceItem.primaryCommissionAmount)<p/>
   * and can also be calculated as: {@link #getNetAmountSettled()} + {@link #getNetAmountUnsettled()}</p><p/>  */
  public MonetaryAmount getNetAmount() {
    return getGrossAmount().subtract(getCommissionAmount());
  }

  /** Returns NetAmountSettled  {@link #getNetAmount()} minus {@link #getNetAmountUnsettled()}<p/>
   * and can also be calculated as: NetAmount - {@link #getNetAmountUnsettled()} = <p/>
   * (GrossAmount - CommissionAmount) -
   * (GrossUnsettledAMount - CommissionReserve)*/
  public MonetaryAmount getNetAmountSettled() {
    // Example: gross 1000, commission 100, paid 600, gross written off 50, paid commission 40,
    // payable 20, commission written off 10. Reserve is 100-40-20-10=30. Gross unsettled is
    // 1000-650=350. Net unsettled is 350-30=320. Net settled is 900-320=580.
    return getNetAmount().subtract(getNetAmountUnsettled());
  }

  /** Returns NetAmountUnsettled  {@link #getGrossUnsettledAmount()} minus {@link #getCommissionReserve()}. */
  public MonetaryAmount getNetAmountUnsettled() {
    return getGrossUnsettledAmount().subtract(getCommissionReserve());
  }

  /** Returns GrossUnsettledAmount  {@link #getGrossAmount()} minus {@link #getGrossSettledAmount()}. */
  public MonetaryAmount getGrossUnsettledAmount() {
    return getGrossAmount().subtract(getGrossSettledAmount());
  }

  /** Returns GrossSettledAmount  {@link #getPaidAmount()} plus {@link #getGrossAmountWrittenOff()}.<p/>
   * and can also be calculated as SUM(InvoiceItem.paidAmount) + SUM(InvoiceItem.grossAmountWrittenOff) */
  public MonetaryAmount getGrossSettledAmount() {
    return getPaidAmount().add(getGrossAmountWrittenOff());
  }

  /** <p>Returns CommissionReserve  {@link #getCommissionAmount()} minus {@link #getPaidCommissionAmount()} minus
   * {@link #getCommissionPayableAmount()} minus {@link #getCommissionAmountWrittenOff()} .<p/>
   * Can also be calculated as: {@code SUM(InvoiceItem.primaryCommissionAmount) -}
   * {@code SUM(InvoiceItem.primaryPaidCommission) - SUM(InvoiceItem.primaryCommissionPayableAmount) - }
   * {@code SUM(InvoiceItem.primaryWrittenOffCommission)} <p/> */
  public MonetaryAmount getCommissionReserve() {
    // All three deductions come off the full commission amount. With commission 100 and deductions
    // 40, 20 and 10, the reserve is 30.
    return getCommissionAmount()
      .subtract(getPaidCommissionAmount())
      .subtract(getCommissionPayableAmount())
      .subtract(getCommissionAmountWrittenOff());
  }

  /**
   * Runs the sums for each of the given queries and returns the results for use downstream.
   *
   * @param queries queries that will be executed
   * @return query results for aggregation
   */
  private List<QueryRow> fetchAllSums(List<Query<InvoiceItem>> queries) {
    // Each query runs on its own. Their results are combined only in getTotalSum.
    final List<QueryRow> sums = Lists.newArrayListWithExpectedSize(queries.size());
    for (Query<InvoiceItem> query : queries) {
      sums.add(fetchSums(query));
    }
    return sums;
  }

  private QueryRow fetchSums(Query<InvoiceItem> combined) {
    // The cast requires select() to return a DBQueryProcessor. Otherwise it throws
    // ClassCastException.
    final IQueryResult<InvoiceItem, QueryRow> sums = ((DBQueryProcessor)combined.select()).select(
        sumProperty((IColumnPropertyInfo) InvoiceItem.AMOUNT_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.PAIDAMOUNT_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get()),
        sumProperty((IColumnPropertyInfo) InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get()));
    // Aggregates without grouping give exactly one row, even when no items match.
    return sums.getOnlyResult();
  }

  private QueryColumnBeanPath sumProperty(IColumnPropertyInfo propertyInfo) {
    return new QueryColumnBeanPath(new SumSQLFunction(propertyInfo), propertyInfo);
  }

  private MonetaryAmount getTotalSum(Iterable<QueryRow> queryRows, Currency currency, int index) {
    // With an empty query list, every total stays zero.
    BigDecimal total = BigDecimal.ZERO;
    for (QueryRow queryRow : queryRows) {
      // Each sum column is read as a BigDecimal. Any other type fails the cast.
      BigDecimal sum = (BigDecimal) queryRow.getColumn(index);
      // SUM over no matching rows is SQL NULL. It is treated as zero, so an empty query adds
      // nothing.
      if (sum != null) {
        total = total.add(sum);
      }
    }
    // The numbers are added without any conversion and then tagged with the given currency, so
    // every query must cover items in that currency.
    return new MonetaryAmount(total, currency);
  }

}
