/*
 * Publishes the renewal billing instruction contract: its TYPE, one link-property reference for
 * the renewal account, and entity-typed accessors for that link.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface RenewalStubI extends gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.Renewal> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.Renewal>("entity.Renewal");

  /**
   * Passes RenewalStubI.TYPE to its constructor, so it must stay below TYPE; declared earlier, it
   * would receive null while the interface is initialized.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> RENEWALACCOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(RenewalStubI.TYPE, "RenewalAccount");

  public gw.bc.account.entity.Account getRenewalAccount();

  public void setRenewalAccount(gw.bc.account.entity.Account value);
}
