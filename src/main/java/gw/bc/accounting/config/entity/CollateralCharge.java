/*
 * Publishes the generated CollateralCharge stub to Gosu without adding any members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.CollateralChargeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface CollateralCharge extends CollateralChargeStubI
{
  
}
