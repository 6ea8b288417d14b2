/*
 * Marker entity interface whose type info comes from InCurrencySiloTypeInfoGenerator, as named by
 * the CustomTypeInfo annotation.
 */
package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.InCurrencySiloTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.loader.typeinfo.CustomTypeInfo;

import gw.lang.PublishInGosu;

@PublishInGosu
@CustomTypeInfo(InCurrencySiloTypeInfoGenerator.class)
public interface InCurrencySilo extends com.elnovio.bc.domain.accounting.gen.InCurrencySiloStubI {

}
