/*
 * Gives SuspDisbSearchCriteria its own TYPE reference while taking every property and accessor
 * from DisbSearchCriteria.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.search.entity.SuspDisbSearchCriteria;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspDisbSearchCriteriaStubI extends gw.bc.search.entity.DisbSearchCriteria
{
  public static final EntityTypeReference<SuspDisbSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.SuspDisbSearchCriteria");
  
  ;
  
}
