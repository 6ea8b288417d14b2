/*
 * Declares the typed contract for a producer search view entity. It holds an entity type
 * reference, one property reference for each field, and paired getters and setters for the
 * producer link, name, currency and address fields. Each property reference is built from TYPE and
 * a property name string, so callers can refer to fields through these constants rather than
 * literal names.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.producer.entity.Producer;
import gw.bc.search.view.entity.ProducerSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerSearchViewStubI
    extends KeyableBean
{
  /**
   * TYPE must stay declared above the property constants. Each of their initializers passes TYPE
   * to its constructor, and Java rejects a forward reference in a field initializer.
   */
  public static final EntityTypeReference<ProducerSearchView> TYPE = new EntityIntrinsicTypeReference( "entity.ProducerSearchView" );
  /**
   * Each constant casts a cache object chosen by the kind of property. Producer uses a link cache;
   * Currency, State and Country use typekey caches; the other fields use column caches. The
   * compiler does not check the name strings, so each one must match the entity's property name
   * exactly.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Producer" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Name" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AddressLine1" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "City" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "State" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Country" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PostalCode" );
  /**
   * ID and PublicID have property references here, but this interface declares no accessors for
   * them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  
  public Producer getProducer();
  
  public void setProducer( Producer producer );
  
  public String getName();
  
  public void setName( String name );
  
  public Currency getCurrency();
  
  public void setCurrency( Currency currency );
  
  public String getAddressLine1();
  
  public void setAddressLine1( String addressLine1 );
  
  public String getCity();
  
  public void setCity( String city );
  
  public State getState();
  
  public void setState( State state );
  
  public Country getCountry();
  
  public void setCountry( Country country );
  
  public String getPostalCode();
  
  public void setPostalCode( String postalCode );
}
