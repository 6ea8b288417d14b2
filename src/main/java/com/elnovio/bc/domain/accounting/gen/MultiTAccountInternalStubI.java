/*
 * Extends the multi T-account contract with setters for Description and CreationOrder and with the
 * internal T-account contract.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountInternal;

public interface MultiTAccountInternalStubI extends MultiTAccountStubI, TAccountInternal {

  public void setDescription(String s);

  public void setCreationOrder(Integer i);

}
