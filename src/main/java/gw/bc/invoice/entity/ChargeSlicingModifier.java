/*
 * Adds no members to the generated charge slicing modifier stub.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingModifierStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeSlicingModifier extends ChargeSlicingModifierStubI {}
