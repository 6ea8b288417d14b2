/*
 * Declares an empty interface over the maximum installments override stub, adding nothing
 * callable.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.MaximumNumberOfInstallmentsOverrideStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface MaximumNumberOfInstallmentsOverride extends MaximumNumberOfInstallmentsOverrideStubI {}
