/*
 * Adds the internal ReleasedDate setter, plus access to the MatchingPolicy and ModifiedFrom links
 * by Key instead of by entity.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseNonReceivableDistItemInternal;

import gw.pl.persistence.core.Key;

public interface BaseSuspDistItemInternalStubI extends BaseSuspDistItemStubI, BaseNonReceivableDistItemInternal
{
  public void setReleasedDate( java.util.Date value );
  
  public Key getMatchingPolicyID();
  public void setMatchingPolicyID( Key value );
  
  public Key getModifiedFromID();
  public void setModifiedFromID( Key value );
}
