/*
 * Combines the generated internal stub interface with the public SegregatedCollReqBI entity type
 * for SegregatedCollReqBIImpl, and adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.SegregatedCollReqBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.SegregatedCollReqBI;

public interface SegregatedCollReqBIInternal extends SegregatedCollReqBIInternalStubI, SegregatedCollReqBI {

}
