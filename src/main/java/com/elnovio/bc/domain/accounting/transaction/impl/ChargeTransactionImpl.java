/*
 * Base implementation for charge transactions whose getChargePattern always throws, so only
 * subclasses that override it can report a charge pattern.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeTransactionStub;

import gw.bc.accounting.config.entity.ChargePattern;

public class ChargeTransactionImpl extends ChargeTransactionStub implements ChargeTransactionInternal {


  @Override
  public ChargePattern getChargePattern() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
}
