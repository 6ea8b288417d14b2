/*
 * Internal view of AdvanceExpirationWorkItem, combining its generated internal stub with the
 * public entity interface; it declares no members of its own.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.AdvanceExpirationWorkItemInternalStubI;

import gw.bc.commission.entity.AdvanceExpirationWorkItem;

public interface AdvanceExpirationWorkItemInternal
        extends AdvanceExpirationWorkItemInternalStubI, AdvanceExpirationWorkItem
{ }
