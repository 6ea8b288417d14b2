package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.interfacemodel.EntityCodeGenerator"})
public interface AgcyDisbSearchCriteriaStubI extends gw.bc.search.entity.DisbSearchCriteria {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.search.entity.AgcyDisbSearchCriteria> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.search.entity.AgcyDisbSearchCriteria>("entity.AgcyDisbSearchCriteria");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRODUCERNAME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ProducerName");
  
  
  public String getProducerName() ;

  public void setProducerName( String value) ;
  
}
