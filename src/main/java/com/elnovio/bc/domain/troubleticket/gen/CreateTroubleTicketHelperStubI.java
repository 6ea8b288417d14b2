/*
 * Declares the metadata handles for the CreateTroubleTicketHelper entity: a type reference looked
 * up by entity name, and column-property handles for the version, ID and public ID columns.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Helper entity that creates trouble tickets and links them to their targets. It has no fields of its
 * own beyond version and identity.
 */
public interface CreateTroubleTicketHelperStubI extends NotInCurrencySilo, Versionable {
  /**
   * Looked up by this string, so the literal must match the entity's declared name.
   */
  public static final EntityTypeReference<CreateTroubleTicketHelper> TYPE = new EntityIntrinsicTypeReference("entity.CreateTroubleTicketHelper");

  /**
   * Interface fields initialise in textual order, so TYPE is already set when these handles are
   * built from it; the raw cast turns each cache into the typed reference.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
