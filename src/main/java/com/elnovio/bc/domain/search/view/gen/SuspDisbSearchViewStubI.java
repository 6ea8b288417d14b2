/*
 * Public contract for the SuspDisbSearchView entity. It is a DisbursementSearchView and a
 * KeyableBean, and it adds only a type reference.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.search.view.entity.DisbursementSearchView;
import gw.bc.search.view.entity.SuspDisbSearchView;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspDisbSearchViewStubI
    extends DisbursementSearchView, KeyableBean
{
  /**
   * Identifies the entity by the name string below, so that string must match the entity's
   * registered name.
   */
  public static final EntityTypeReference<SuspDisbSearchView> TYPE = new EntityIntrinsicTypeReference( "entity.SuspDisbSearchView" );
}
