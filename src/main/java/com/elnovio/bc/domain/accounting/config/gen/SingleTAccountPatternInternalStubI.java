/*
 * Joins the public SingleTAccountPattern contract with TAccountPatternInternal and adds no members
 * of its own.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.TAccountPatternInternal;

public interface SingleTAccountPatternInternalStubI
  extends SingleTAccountPatternStubI, TAccountPatternInternal
{

}
