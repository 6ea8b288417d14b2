/*
 * Adds no members to the generated down payment override stub.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.DownPaymentOverrideStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DownPaymentOverride extends DownPaymentOverrideStubI {}
