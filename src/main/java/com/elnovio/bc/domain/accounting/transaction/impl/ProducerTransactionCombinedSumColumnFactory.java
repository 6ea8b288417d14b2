/*
 * Builds SQL SUM columns that net producer transaction amounts in one pass. A row whose subtype is
 * in the to-producer type list adds its amount, a row in the from-producer list subtracts it, and
 * any other row adds 0.0. Each static getter builds a factory for one entity type and virtual
 * property name over the transaction amount column, then calls get(), which assembles the CASE
 * expression from the two type lists. The paid-amount variant that takes a table also limits that
 * table to the subtypes in either list before building the column.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.collect.Iterables;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;

import java.util.Collection;

public class ProducerTransactionCombinedSumColumnFactory extends ProducerTransactionSumColumnFactoryBase {
  /**
   * Both lists come from the base class once per instance; true gives the types summed positively
   * and false the types summed negatively in get().
   */
  private final Collection<IEntityType> toProducerTransactionTypes = getProducerTransactions(true);
  private final Collection<IEntityType> fromProducerTransactionTypes = getProducerTransactions(false);

  /**
   * Private, so instances exist only through the static getters. The base constructor takes the
   * physical property before the virtual name, which is the reverse of this signature's order.
   */
  private ProducerTransactionCombinedSumColumnFactory(IEntityType subtype, String virtualPropertyName, IEntityPropertyInfo physicalProperty) {
    super(subtype, physicalProperty, virtualPropertyName);
  }

  public static QueryColumnBeanPath getCommissionAmountSumColumn() {
    return new ProducerTransactionCombinedSumColumnFactory(ProducerTransaction.TYPE.get(),
        "CommissionAmount",
        ProducerTransaction.AMOUNT_AMT_PROP.get()).get();
  }

  public static QueryColumnBeanPath getEarnedAmountSumColumn() {
    return new ProducerTransactionCombinedSumColumnFactory(CommissionEarned.TYPE.get(),
        "EarnedAmount",
        ProducerTransaction.AMOUNT_AMT_PROP.get()).get();
  }

  public static QueryColumnBeanPath getPaidAmountSumColumn(TableObject transactionTable) {
    ProducerTransactionCombinedSumColumnFactory factory = new ProducerTransactionCombinedSumColumnFactory(ProducerPaymentTxn.TYPE.get(),
        "PaidAmount",
        ProducerTransaction.AMOUNT_AMT_PROP.get());
    // The restrictions are added to the caller's table before the column is built; the no-argument
    // overload skips this step.
    factory.addTypeRestrictions(transactionTable);
    return factory.get();
  }

  public static QueryColumnBeanPath getPaidAmountSumColumn() {
    return new ProducerTransactionCombinedSumColumnFactory(ProducerPaymentTxn.TYPE.get(),
        "PaidAmount",
        ProducerTransaction.AMOUNT_AMT_PROP.get()).get();
  }

  public static QueryColumnBeanPath getPayableAmountSumColumn() {
    return new ProducerTransactionCombinedSumColumnFactory(CommissionPayable.TYPE.get(),
           "PayableAmount",
          ProducerTransaction.AMOUNT_AMT_PROP.get()).get();
   }

  public static QueryColumnBeanPath getReservedAmountSumColumn() {
    return new ProducerTransactionCombinedSumColumnFactory(CommissionsReserveTxn.TYPE.get(),
        "ReservedAmount",
        ProducerTransaction.AMOUNT_AMT_PROP.get()).get();
  }

  private void addTypeRestrictions(TableObject transactionTable) {
    // The subtype typekey column of Transaction, compared against each producer transaction type's
    // subtype key.
    ITypekeyPropertyInfo subTypeColumn = (ITypekeyPropertyInfo) Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get());
    Iterable<IEntityType> producerTransactionTypes = Iterables.concat(toProducerTransactionTypes, fromProducerTransactionTypes);
    for (IEntityType producerTransactionType : producerTransactionTypes) {
      // Each type gets its own createOrRestriction call on the table's restriction, adding one
      // subtype equality per type from both lists.
      transactionTable.getRestriction().createOrRestriction().compareEquals(subTypeColumn, producerTransactionType.getSubtypeTypeKey(), false);
    }
  }

  @Override
  public QueryColumnBeanPath get() {
    String sumExpr;
    // Four cases: both lists empty throws IllegalStateException, one empty gives a single CASE,
    // and both present gives a nested CASE where the to-producer test is checked first.
    if (toProducerTransactionTypes.isEmpty()) {
      if (fromProducerTransactionTypes.isEmpty()) {
        throw new IllegalStateException("No from or to producer transaction types found.");
      } else {
        // Only from-producer types exist, so matching rows add their negated amount. Example:
        // amount 30 gives -30, and a row of any other subtype gives 0.0.
        sumExpr = buildCaseExpression("${2} " + buildIsOfTypesExpression(fromProducerTransactionTypes), "-${1}", "0.0");
      }
    } else {
      if (fromProducerTransactionTypes.isEmpty()) {
        sumExpr = buildCaseExpression("${2} " + buildIsOfTypesExpression(toProducerTransactionTypes), "${1}", "0.0");
      } else {
        // Example with to-producer type A and from-producer type B: an A row of 30 adds 30, a B
        // row of 30 adds -30, and any other row adds 0.0, so the sum is 0.
        sumExpr = buildCaseExpression("${2} " + buildIsOfTypesExpression(toProducerTransactionTypes), "${1}",
                     buildCaseExpression("${2} " + buildIsOfTypesExpression(fromProducerTransactionTypes), "-${1}", "0.0"));
      }
    }
    // Inside sumExpr, ${1} refers to the first property here, the physical amount, and ${2} to the
    // second, the producer transaction subtype column.
    return new QueryColumnBeanPath(new SumSQLFunction(sumExpr,
        new IEntityPropertyInfo[]{getPhysicalProperty(), ProducerTransaction.SUBTYPE_DYNPROP.get(ProducerTransaction.TYPE.get())}),
        getVirtualPropertyName());
  }
}
