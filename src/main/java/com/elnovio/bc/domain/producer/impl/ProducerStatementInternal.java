/*
 * Adds creation from a producer, payment and prior balance, plus a balance getter, to a producer
 * statement, and shares two Guava helpers: ordering by statement date and filtering out upgrade
 * statements.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.producer.gen.ProducerStatementInternalStubI;

import gw.bc.invoice.typekey.ProducerStatementType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.currency.MonetaryAmount;

public interface ProducerStatementInternal extends ProducerStatementInternalStubI, ProducerStatement {
  /**
   * Compares dates only, so two statements on the same date rank equal, and a null date on the
   * first statement throws.
   */
  Ordering<ProducerStatement> STATEMENTDATE = new Ordering<ProducerStatement>() {
    @Override
    public int compare(ProducerStatement statement1, ProducerStatement statement2) {
      return statement1.getStatementDate().compareTo(statement2.getStatementDate());
    }
  };
  /**
   * Returns true for every type except upgrade, including a null type, because the upgrade
   * constant is the receiver of equals.
   */
  Predicate<ProducerStatement> NON_UPGRADE = new Predicate<ProducerStatement>() {
    @Override
    public boolean apply(ProducerStatement producerStatement) {
      return !ProducerStatementType.TC_UPGRADE.get().equals(producerStatement.getType());
    }
  };
  void create(Producer producer, ProducerPayment producerPayment, ProducerPaymentTransactionGetter producerPaymentTransactionGetter, MonetaryAmount previousBalance);
  MonetaryAmount getBalance();
}
