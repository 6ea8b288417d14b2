/*
 * Joins the generated internal stub with the public Subrogation entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.SubrogationInternalStubI;

import gw.bc.account.entity.Subrogation;

public interface SubrogationInternal extends SubrogationInternalStubI, Subrogation {
}
