/*
 * Internal contract for the AutoDisbWorkItem entity, joining its internal stub accessors with the
 * public entity interface.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.AutoDisbWorkItemInternalStubI;

import gw.bc.disbursement.entity.AutoDisbWorkItem;

public interface AutoDisbWorkItemInternal extends AutoDisbWorkItemInternalStubI, AutoDisbWorkItem 
{

}
