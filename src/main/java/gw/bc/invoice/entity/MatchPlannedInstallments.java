/*
 * Declares an empty interface over its generated stub, adding nothing callable.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.MatchPlannedInstallmentsStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface MatchPlannedInstallments extends MatchPlannedInstallmentsStubI {

}
