/*
 * Combines the generated internal stub interface with the public MultiTAccountPattern entity type
 * for one implementation.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.MultiTAccountPatternInternalStubI;

import gw.bc.accounting.config.entity.MultiTAccountPattern;

public interface MultiTAccountPatternInternal extends MultiTAccountPatternInternalStubI, MultiTAccountPattern
{
}
