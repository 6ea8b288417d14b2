/*
 * Publishes the rewrite billing instruction contract: its TYPE, one link-property reference for
 * the rewrite account, and entity-typed accessors for that link.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface RewriteStubI extends gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.Rewrite> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.Rewrite>("entity.Rewrite");

  /**
   * Relies on RewriteStubI.TYPE already being set, which holds only while this declaration comes
   * after TYPE.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> REWRITEACCOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(RewriteStubI.TYPE, "RewriteAccount");

  public gw.bc.account.entity.Account getRewriteAccount();

  public void setRewriteAccount(gw.bc.account.entity.Account value);
}
