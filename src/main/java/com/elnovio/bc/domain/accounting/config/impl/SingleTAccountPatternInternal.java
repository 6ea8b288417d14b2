/*
 * Internal interface for single T-account patterns, joining the generated stub interface with the
 * public entity type and declaring nothing more.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.SingleTAccountPatternInternalStubI;

import gw.bc.accounting.config.entity.SingleTAccountPattern;

public interface SingleTAccountPatternInternal extends SingleTAccountPatternInternalStubI, SingleTAccountPattern {
}
