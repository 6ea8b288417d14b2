/*
 * Declares the typed contract for a producer contact search view that links a producer contact,
 * its producer and a primary address, and carries the contact's name and work phone and the
 * producer's name as copied strings. TYPE names the view entity, and each property reference pairs
 * it with a property name through a link or column cache. ProducerContactSearchViewStub reads and
 * writes every field through these references, and the internal interface adds Key accessors for
 * the three links.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.search.view.entity.ProducerContactSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerContactSearchViewStubI extends KeyableBean {
   public static final EntityTypeReference<ProducerContactSearchView> TYPE = new EntityIntrinsicTypeReference("entity.ProducerContactSearchView");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerContact");
   public ProducerContact getProducerContact();
   public void setProducerContact(ProducerContact value);

   /**
    * Producer is a link to the Producer entity here, while ProducerName below holds a name as a
    * plain column.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");
   public Producer getProducer();
   public void setProducer(Producer value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactName");
   public String getContactName();
   public void setContactName(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTWORKPHONE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactWorkPhone");
   public String getContactWorkPhone();
   public void setContactWorkPhone(String value);

   /**
    * Like the other links, PrimaryAddress can also be read or set as a Key through
    * ProducerContactSearchViewInternalStubI.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryAddress");
   public Address getPrimaryAddress();
   public void setPrimaryAddress(Address value);

   /**
    * The interface exposes the producer's name as its own column, separate from the Producer link
    * above.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCERNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProducerName");
   public String getProducerName();
   public void setProducerName(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
