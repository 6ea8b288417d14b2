package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.interfacemodel.EntityCodeGenerator"})
public interface ActivitySearchCriteriaStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.search.entity.ActivitySearchCriteria> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.search.entity.ActivitySearchCriteria>("entity.ActivitySearchCriteria");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACTIVITYPATTERN_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "ActivityPattern");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ASSIGNEDTOUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "AssignedToUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STATUS_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Status");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  
  
  public gw.pl.activity.entity.ActivityPattern getActivityPattern() ;
									 
  public void setActivityPattern( gw.pl.activity.entity.ActivityPattern value) ;
									  					public gw.pl.community.entity.User getAssignedToUser() ;
									 
  public void setAssignedToUser( gw.pl.community.entity.User value) ;
									  					public gw.pl.activity.typekey.ActivityStatus getStatus() ;
									 
  public void setStatus( gw.pl.activity.typekey.ActivityStatus value) ;
									 			  					  					  
}
