/*
 * Declares the agency disbursement entity type and its producer and agency cycle payment link
 * properties. It also declares public getters and setters for both links, which the stub class
 * implements.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("unused")
public interface AgencyDisbursementStubI extends Disbursement
{
  /**
   * Built from the entity name string. PRODUCER_PROP and AGENCYCYCLEPAYMENT_PROP below take this
   * reference, so it must stay declared above them.
   */
  public static final EntityTypeReference<AgencyDisbursement> TYPE = ((EntityTypeReference<AgencyDisbursement>) new EntityIntrinsicTypeReference( "entity.AgencyDisbursement" ));
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Producer" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPAYMENT_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "AgencyCyclePayment" );

  public Producer getProducer();

  /**
   * Unlike the account disbursement interface, where setAccount sits only on the internal
   * interface, both link setters here are public.
   */
  public void setProducer( Producer value );

  public AgencyCyclePayment getAgencyCyclePayment();

  public void setAgencyCyclePayment( AgencyCyclePayment value );

}
