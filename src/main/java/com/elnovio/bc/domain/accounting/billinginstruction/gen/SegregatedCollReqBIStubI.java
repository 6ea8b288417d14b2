/*
 * Publishes the SegregatedCollReqBI contract on top of CltlBillingInstruction: its TYPE, one
 * link-property reference, and entity-typed accessors that return CollateralRequirement.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface SegregatedCollReqBIStubI extends gw.bc.accounting.billinginstruction.entity.CltlBillingInstruction {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.SegregatedCollReqBI> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.SegregatedCollReqBI>("entity.SegregatedCollReqBI");

  /**
   * Keyed by this interface's TYPE and the property name "SegregatedCollReq". It depends on TYPE
   * being set first, which holds only while TYPE is declared above it.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> SEGREGATEDCOLLREQ_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(SegregatedCollReqBIStubI.TYPE, "SegregatedCollReq");

  public gw.bc.account.entity.CollateralRequirement getSegregatedCollReq();

  public void setSegregatedCollReq(gw.bc.account.entity.CollateralRequirement value);
}
