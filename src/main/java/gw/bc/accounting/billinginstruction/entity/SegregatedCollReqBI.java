package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.SegregatedCollReqBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype SegregatedCollReqBI
 */
@PublishInGosu
public interface SegregatedCollReqBI extends SegregatedCollReqBIStubI
{
}
