/*
 * Wraps a summarized query of producer transactions and derives an aggregate rate from two of its
 * summed columns. Instances come only through the factory registered in the static block, which
 * passes the query and the amount and basis property names to the private constructor.
 * getAggregateRate reads the single summary row and divides the amount sum by the basis sum.
 */
package gw.api.domain.commission;

import com.elnovio.bc.api.domain.commission.ProducerTransactionQueryWithRateInternal;
import com.elnovio.bc.util.Percentage;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.util.Ratio;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.lang.PublishInGosu;

import java.math.BigDecimal;

/**
 * Query result holding a StandardQueryBeanResultWithSummary of ProducerTransactions along with a fake aggregate rate column
 * that is computed using the two aggregate columns in the query result.
 */
@PublishInGosu
public class ProducerTransactionQueryWithRate {

  private final StandardQueryBeanResultWithSummary _query;

  private final String _amountPropertyName;
  private final String _basisPropertyName;

  private ProducerTransactionQueryWithRate(StandardQueryBeanResultWithSummary query, String amountPropertyName, String basisPropertyName) {
    _query = query;
    _amountPropertyName = amountPropertyName;
    _basisPropertyName = basisPropertyName;
  }

  static {
    // The constructor is private, so this registered factory is the only way code outside this
    // class obtains instances.
    ProducerTransactionQueryWithRateInternal.FRIEND_ACCESSOR.init(new ProducerTransactionQueryWithRateInternal.FriendAccess() {
      @Override
      public ProducerTransactionQueryWithRate make(StandardQueryBeanResultWithSummary query, String amountPropertyName, String basisPropertyName) {
        return new ProducerTransactionQueryWithRate(query, amountPropertyName, basisPropertyName);
      }
    });
  }

  /**
   * Returns the StandardQueryBeanResultWithSummary.
   */
  public IQueryBeanResult<ProducerTransaction> getQuery() {
    return _query;
  }

  /**
   * Returns the total commission rate computed from the two total columns in the query result.
   */
  public Number getAggregateRate() {
    IQueryResult sumProcessor = _query.getSummaryResults();
    QueryRow queryRow = (QueryRow) sumProcessor.getOnlyResult();
    if (queryRow != null) {
      // Columns are looked up by the "SUM(name)" label from getSumColumnName, so the summary query
      // must use that exact form, e.g. "SUM(amount)".
      BigDecimal amountSum = (BigDecimal) queryRow.getColumn(getSumColumnName(_amountPropertyName));
      BigDecimal basisSum = (BigDecimal) queryRow.getColumn(getSumColumnName(_basisPropertyName));
      // A null or zero basis sum yields null instead of dividing by zero; amount 50 over basis
      // 1000 gives a ratio of 0.05, returned as percentage points.
      return basisSum != null && basisSum.signum() != 0 ? Percentage.fromValue(Ratio.valueOf(amountSum, basisSum)).getPoints() : null;
    }
    // With no summary row the result is 0, unlike the null returned for a zero basis.
    return 0;
  }

  private static String getSumColumnName(String propertyName) {
    return "SUM(" + propertyName + ")";
  }

}
