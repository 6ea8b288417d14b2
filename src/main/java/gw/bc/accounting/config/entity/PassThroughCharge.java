/*
 * Publishes the generated PassThroughCharge stub to Gosu without adding any members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.PassThroughChargeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface PassThroughCharge extends PassThroughChargeStubI
{
  
}
