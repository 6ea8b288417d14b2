package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerContextInternalStubI;

import gw.bc.producer.entity.ProducerStatement;

public interface ProducerContextInternal extends ProducerContextInternalStubI {

  /**
   * Sets the statement link through the batch writer rather than directly.
   */
  void setStatementWithBatchWrite(ProducerStatement statement);
}
