/*
 * Joins the multi T-account pattern public interface with the internal T-account pattern contract,
 * adding no members.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.TAccountPatternInternal;

public interface MultiTAccountPatternInternalStubI extends MultiTAccountPatternStubI, TAccountPatternInternal {
  
}
