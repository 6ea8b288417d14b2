/*
 * Publishes ChargeCommissionWriteoffAuthorityEvent to Gosu, adding no members to its stub
 * interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.ChargeCommissionWriteoffAuthorityEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeCommissionWriteoffAuthorityEvent
  extends ChargeCommissionWriteoffAuthorityEventStubI {
}
