package com.elnovio.bc.metadata.datatype;

/**
 * BC Data types.
 */
public class BCDataTypes {

  
  // disable instantiation
  private BCDataTypes(){}

}
