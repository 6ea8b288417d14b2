package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.interfacemodel.EntityCodeGenerator"})
public interface AcctDisbSearchCriteriaStubI extends gw.bc.search.entity.DisbSearchCriteria {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.search.entity.AcctDisbSearchCriteria> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.search.entity.AcctDisbSearchCriteria>("entity.AcctDisbSearchCriteria");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ACCOUNTNUMBER_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AccountNumber");
  
  
  public String getAccountNumber() ;

  public void setAccountNumber( String value) ;
  
}
