package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public abstract class AgcyDisbSearchCriteriaStub
            extends com.elnovio.bc.domain.search.impl.DisbSearchCriteriaImpl
            implements  AgcyDisbSearchCriteriaInternalStubI {
  
  /**
   * Returns the ProducerName string
   */
  @Override
  public String getProducerName() {
    return (String) this.getFieldValueForCodegen(PRODUCERNAME_PROP.get());
  }
  /** Sets the ProducerName string **/
  @Override
  public void setProducerName(String value) {
    this.setFieldValueForCodegen(PRODUCERNAME_PROP.get(), value);
  }
  
}
