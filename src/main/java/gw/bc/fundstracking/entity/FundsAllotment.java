/*
 * Entity interface that adds nothing beyond its generated stub interface.
 */
package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsAllotment extends FundsAllotmentStubI {

}
