/*
 * Internal interface for T-account patterns, combining the generated stub interface with the
 * public entity type and adding no members.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.TAccountPatternInternalStubI;

import gw.bc.accounting.config.entity.TAccountPattern;

public interface TAccountPatternInternal extends TAccountPatternInternalStubI, TAccountPattern {

}
