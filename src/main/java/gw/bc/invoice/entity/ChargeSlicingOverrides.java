/*
 * Adds no members to the generated charge slicing overrides stub.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingOverridesStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeSlicingOverrides extends ChargeSlicingOverridesStubI {}
