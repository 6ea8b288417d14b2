/*
 * Builds query columns that total ProducerPaymentTxn amounts in one direction. The column is a SQL
 * SUM over a CASE expression: a row adds its amount when its subtype is one of the concrete
 * to-producer types (or from-producer types), and 0.0 otherwise. The two static methods differ
 * only in the direction flag and the virtual property name of the column.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;

import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public class ProducerTransactionSingleSumColumnFactory  extends ProducerTransactionSumColumnFactoryBase {

  /**
   * true selects to-producer subtypes and false selects from-producer subtypes.
   */
  private final boolean _toProducer;

  /**
   * Private, so instances come only from the two static methods, which build one and call get.
   */
  private ProducerTransactionSingleSumColumnFactory(
    IEntityType subtype, String virtualPropertyName, IEntityPropertyInfo physicalProperty, boolean toProducer) {
    super(subtype, physicalProperty, virtualPropertyName);
    this._toProducer = toProducer;
  }

  /**
   *
   * @return Generate a query column path that sums the amounts of the ProducerPaymentTxns paid to the producer
   */
  public static QueryColumnBeanPath getPaidToProducerSumColumn() {
    return new ProducerTransactionSingleSumColumnFactory(ProducerPaymentTxn.TYPE.get(), "ToProducerAmount",
      ProducerTransaction.AMOUNT_AMT_PROP.get(), true).get();
  }


  /**
   *
   * @return Generate a query column path that sums the amounts of the ProducerPaymentTxns received from the producer
   */
  public static QueryColumnBeanPath getReceivedFromProducerSumColumn() {
    return new ProducerTransactionSingleSumColumnFactory(ProducerPaymentTxn.TYPE.get(), "FromProducerAmount",
      ProducerTransaction.AMOUNT_AMT_PROP.get(), false).get();
  }

  @Override
  public QueryColumnBeanPath get() {
    // ${1} and ${2} line up with the amount and subtype properties passed to SumSQLFunction, in
    // that order. The type test applies to the subtype column.
    String caseExpression = "${2} " + buildIsOfTypesExpression(getProducerTransactions(_toProducer));
    // The else value 0.0 makes rows of the other direction add nothing to the sum.
    caseExpression = buildCaseExpression(caseExpression, "${1}", "0.0");
    return new QueryColumnBeanPath(new SumSQLFunction(caseExpression, new IEntityPropertyInfo[]{getPhysicalProperty(),
      ProducerTransaction.SUBTYPE_DYNPROP.get(ProducerTransaction.TYPE.get())}), getVirtualPropertyName());
  }
}
