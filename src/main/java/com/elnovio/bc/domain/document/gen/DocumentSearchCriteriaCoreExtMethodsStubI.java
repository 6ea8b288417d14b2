/*
 * Declares the public accessor contract for the search-criteria extension and the property
 * references the aspect methods use to reach its fields. Each constant binds a property name to
 * DocumentSearchCriteria.TYPE: a typekey reference for RelatedToEntity and link references for the
 * four entity links. The interface also carries NotInCurrencySilo into every implementing type.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.note.typekey.RelatedTo;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public interface DocumentSearchCriteriaCoreExtMethodsStubI extends NotInCurrencySilo {
  /**
   * Each reference finds its property only by the name string given with
   * DocumentSearchCriteria.TYPE. The cast to EntityPropertyInfoReference is a raw, unchecked
   * conversion.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> RELATEDTOENTITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(DocumentSearchCriteria.TYPE, "RelatedToEntity");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DATECRITERIONCHOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(DocumentSearchCriteria.TYPE, "DateCriterionChoice");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(DocumentSearchCriteria.TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(DocumentSearchCriteria.TYPE, "Policy");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(DocumentSearchCriteria.TYPE, "Producer");

  /**
   * Only the entity-typed accessors are declared here; the Key-based ID accessors exist on the
   * implementing classes but not on this interface.
   */
  public RelatedTo getRelatedToEntity();

  public void setRelatedToEntity(RelatedTo value);

  public DateCriterionChoice getDateCriterionChoice();

  public void setDateCriterionChoice(DateCriterionChoice value);

  public Account getAccount();

  public void setAccount(Account value);

  public Policy getPolicy();

  public void setPolicy(Policy value);

  public Producer getProducer();

  public void setProducer(Producer value);
}
