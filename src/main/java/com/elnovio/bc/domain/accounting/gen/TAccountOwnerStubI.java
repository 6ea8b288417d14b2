/*
 * Public TAccountOwner contract: a TYPE reference built from the entity name, plus the members
 * inherited from InCurrencySilo and Bean.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface TAccountOwnerStubI extends gw.bc.accounting.entity.InCurrencySilo, gw.pl.persistence.core.Bean {

  EntityTypeReference<gw.bc.accounting.entity.TAccountOwner> TYPE = new EntityIntrinsicTypeReference("entity.TAccountOwner");


}
