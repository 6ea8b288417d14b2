/*
 * Links a trouble ticket to exactly one target record (an account, policy, policy period, producer
 * or transaction) and enforces that rule in the bundle's insert and update callbacks.
 * getHoldRelatedEntity runs the same check and then returns the target only when it is an account,
 * policy or producer.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketJoinEntityStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.IEntityPropertyInfo;

public class TroubleTicketJoinEntityImpl extends TroubleTicketJoinEntityStub implements InsertCallback, UpdateCallback, TroubleTicketJoinEntityInternal
{

  public void beforeInsert()
  {
    validateForeignKeyConstraints();
  }

  public void beforeUpdate()
  {
    validateForeignKeyConstraints();
  }

  /**
   * Counts how many of the five link fields hold a raw value. For example, account and policy both
   * set gives 2, and no link set gives 0; both throw, and only a count of exactly 1 passes.
   */
  private void validateForeignKeyConstraints()
  {
    int numNonNullForeignKeys = 0;
    IEntityPropertyInfo[] foreignKeys = new IEntityPropertyInfo[] {
      TroubleTicketJoinEntity.ACCOUNT_PROP.get(),
      TroubleTicketJoinEntity.POLICY_PROP.get(),
      TroubleTicketJoinEntity.POLICYPERIOD_PROP.get(),
      TroubleTicketJoinEntity.PRODUCER_PROP.get(),
      TroubleTicketJoinEntity.TRANSACTION_PROP.get()
    };

    for ( IEntityPropertyInfo foreignKey : foreignKeys )
    {
      if ( getRawFieldValue( foreignKey ) != null )
      {
        numNonNullForeignKeys++;
      }
    }
    if ( numNonNullForeignKeys != 1 )
    {
      throw new IllegalStateException( "Exactly one of Account, Policy, PolicyPeriod, Producer, and Transaction must be non-null" );
    }
  }

  @Override
  public HoldRelatedEntity getHoldRelatedEntity()
  {
    // Validating first makes a join with zero or several links throw here instead of returning a
    // misleading entity or null.
    validateForeignKeyConstraints();
    if ( getAccount() != null )
    {
      return getAccount();
    }
    else if ( getPolicy() != null )
    {
      return getPolicy();
    }
    else if ( getProducer() != null )
    {
      return getProducer();
    }
    else // must be policy period or Transaction
    {
      // Reached for a policy-period or transaction link, which is not returned as a hold target.
      return null;
    }
  }

}
