/*
 * Internal contract for currency silos that adds a hook run with the deserialized SOAP property
 * values before they are applied.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.InCurrencySiloInternalStubI;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IPropertyInfo;

import java.util.Map;

public interface InCurrencySiloInternal extends InCurrencySiloInternalStubI, InCurrencySilo {
  void beforeSOAPPopulate( Map<IPropertyInfo, Object> deserializedPropertyValues );
}
