/*
 * Reuses the general T-account pattern implementation for the multi subtype, without adding
 * accessors or state.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.TAccountPatternImpl;

public abstract class MultiTAccountPatternStub extends TAccountPatternImpl implements MultiTAccountPatternInternalStubI {
  
}
