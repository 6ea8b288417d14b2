/*
 * Adds the setter for the Reversed flag to the read-only reversible view.
 */
package com.elnovio.bc.domain.accounting.gen;

public interface ReversibleInternalStubI
  extends ReversibleStubI
{
  public void setReversed( Boolean value ) ;

}
