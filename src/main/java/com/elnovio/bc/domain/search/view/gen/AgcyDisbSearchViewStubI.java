/*
 * Declares only the TYPE handle for the agency disbursement view; any property accessors it has
 * are inherited from DisbursementSearchView and KeyableBean.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.search.view.entity.AgcyDisbSearchView;
import gw.bc.search.view.entity.DisbursementSearchView;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgcyDisbSearchViewStubI extends DisbursementSearchView, KeyableBean
{
  public static final EntityTypeReference<AgcyDisbSearchView> TYPE = new EntityIntrinsicTypeReference("entity.AgcyDisbSearchView");
}
