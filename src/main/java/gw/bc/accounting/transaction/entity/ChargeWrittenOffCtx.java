/*
 * Publishes to Gosu an entity interface that adds no members to ChargeWrittenOffCtxStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffCtxStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeWrittenOffCtx extends ChargeWrittenOffCtxStubI {
}
