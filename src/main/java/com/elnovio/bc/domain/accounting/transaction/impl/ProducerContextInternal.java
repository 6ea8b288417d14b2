/*
 * The internal view of ProducerContext. It combines the generated stub interface with the entity
 * interface and adds setStatementWithBatchWrite for deferred statement assignment.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.producer.entity.ProducerStatement;

public interface ProducerContextInternal extends ProducerContextInternalStubI, ProducerContext {

  void setStatementWithBatchWrite(ProducerStatement statement);
}
