/*
 * Implements the Reversible aspect as an object attached to an owning entity proxy that stores the
 * Reversed flag. The flag's property is looked up against the owner's type, so the same code works
 * for whichever entity type the owner is.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.Reversible;

public abstract class ReversibleStub extends AspectBase implements ReversibleInternalStubI
{

  protected ReversibleStub( Reversible owner )
  {
    // The owner must be a BeanProxy, or this cast throws.
    super( (BeanProxy) owner );
  }


  @Override
  public Reversible getOwner()
  {
    return (Reversible) super.getOwner();
  }


  @Override
  public Boolean isReversed()
  {
    // REVERSED_DYNPROP is resolved against the owner's intrinsic type on every call, and
    // setReversed resolves it the same way.
    return (Boolean) getFieldValue( REVERSED_DYNPROP.get( ( getOwner().getIntrinsicType() ) ) );
  }

  @Override
  public void setReversed( Boolean value )
  {
    setFieldValue( REVERSED_DYNPROP.get( ( getOwner().getIntrinsicType() ) ), value );
  }

}
