/*
 * Defines the public contract of suspense distribution items. It holds handles for the
 * ReleasedDate and PolicyNumber columns and the MatchingPolicy and ModifiedFrom links, all built
 * against the BaseSuspDistItem type reference, along with their accessors. ReleasedDate can be
 * read here but set only through the internal interface.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Abstract base interface for all suspense distribution item entity subtypes.
 */
public interface BaseSuspDistItemStubI extends BaseNonReceivableDistItem
{
  public static final EntityTypeReference<BaseSuspDistItem> TYPE = new EntityIntrinsicTypeReference<BaseSuspDistItem>( "entity.BaseSuspDistItem" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RELEASEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ReleasedDate" );
  /**
   * PolicyNumber is a column separate from the MatchingPolicy link, and each has its own setter,
   * so they can be changed independently.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PolicyNumber" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> MATCHINGPOLICY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "MatchingPolicy" );
  /**
   * ModifiedFrom links to another BaseSuspDistItem, so a suspense item can reference an item of
   * its own base type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> MODIFIEDFROM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ModifiedFrom" );

  /**
   * There is no public setter, and key-level link access is likewise left to the internal
   * interface.
   */
  public java.util.Date getReleasedDate();
  
  public java.lang.String getPolicyNumber();
  public void setPolicyNumber( java.lang.String value );
  
  public PolicyPeriod getMatchingPolicy();
  public void setMatchingPolicy( PolicyPeriod value );
  
  public BaseSuspDistItem getModifiedFrom();
  public void setModifiedFrom( BaseSuspDistItem value );
}
