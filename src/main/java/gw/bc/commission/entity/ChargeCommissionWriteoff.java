/*
 * Redeclares the stub's charge commission setter with a deprecation mark, keeping the signature
 * that @Override requires.
 */
package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.ChargeCommissionWriteoffStubI;

import gw.bc.account.entity.ChargeCommission;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeCommissionWriteoff extends ChargeCommissionWriteoffStubI {
  
  @Override
  @Deprecated
  public void setChargeCommission(ChargeCommission tAccountCommission);
  
}
