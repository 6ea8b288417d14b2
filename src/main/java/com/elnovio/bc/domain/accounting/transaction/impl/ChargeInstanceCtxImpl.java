/*
 * Restricts removal of a charge instance context from a bundle to contexts that are still new.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceCtxStub;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public class ChargeInstanceCtxImpl extends ChargeInstanceCtxStub implements ChargeInstanceCtxInternal {

  @Override
  public KeyableBean overrideBundleRemove(final Bundle bundle) {
    //only allow removal of new chargeInstanceCtxs from bundle before committing
    if(!isNew()){
      // Once the context is no longer new, any bundle removal throws instead of being passed to
      // the stub.
      throw new UnsupportedOperationException( "Cannot remove a ChargeInstanceCtx once it has been committed to the database");
    } else {
      return super.overrideBundleRemove(bundle);
    }
  }
}
