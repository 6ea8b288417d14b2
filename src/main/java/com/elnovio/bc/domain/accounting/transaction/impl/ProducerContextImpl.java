/*
 * A producer transaction context whose statement link can be set directly or through a deferred
 * batch write. setStatementWithBatchWrite queues the statement in a BatchSetForeignKeyOnce, and
 * getStatement returns that pending value while one exists. The direct setters first call
 * verifyNotUpdated on the helper. A committed context cannot be removed from a bundle.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerContextStub;
import com.elnovio.bc.system.entity.BatchSetForeignKeyOnce;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.producer.entity.ProducerStatement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class ProducerContextImpl extends ProducerContextStub implements ProducerContextInternal {

  /**
   * A single helper per instance, bound to this bean and the STATEMENT link property.
   */
  private BatchSetForeignKeyOnce _updateStatement = new BatchSetForeignKeyOnce(this, (ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get());

  @Override
  public KeyableBean overrideBundleRemove(Bundle bundle){
    // Only a bean not yet committed may be removed; removing any other throws
    // UnsupportedOperationException.
    if (! isNew()){
       throw new UnsupportedOperationException("Cannot remove a ProducerContext once it has been committed to the database");
    }
    else {
      return super.overrideBundleRemove(bundle);
    }
  }

  @Override
  public void setStatementWithBatchWrite(ProducerStatement statement){
    // Queues the statement in the helper instead of writing the link field.
    _updateStatement.update((ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get(), statement);
  }

  @Override
  public void setStatementID(Key value){
    // The helper checks the pending batch state before the stored key is overwritten.
    _updateStatement.verifyNotUpdated((ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get());
    super.setStatementID(value);
  }

  @Override
  public void setStatement(ProducerStatement value){
    _updateStatement.verifyNotUpdated((ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get());
    super.setStatement(value);
  }

  @Override
  public ProducerStatement getStatement() {
    // A pending batched statement takes precedence over the stored link; a null result falls back
    // to the stored value.
    if (_updateStatement.getPendingUpdateValue((ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get()) != null){
      return (ProducerStatement) _updateStatement.getPendingUpdateValue((ILinkPropertyInfo) ProducerContext.STATEMENT_PROP.get());
    }
    else{
      return super.getStatement();
    }
  }

  /**
   * Passes rollback cleanup through to the helper that holds the pending statement.
   */
  public void rollbackCleanup() {
    _updateStatement.rollbackCleanup();
  }


}
