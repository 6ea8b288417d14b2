package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public abstract class CreditSearchCriteriaStub
            extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy
            implements  CreditSearchCriteriaInternalStubI {
  
  @Override
  public gw.bc.account.typekey.CreditType getReason() {
    return (gw.bc.account.typekey.CreditType) this.getFieldValue(REASON_PROP.get());
  }
  @Override
  public void setReason(gw.bc.account.typekey.CreditType value) {
    this.setFieldValue(REASON_PROP.get(), value);
  }
  
  
                        
  
  
  
        @Override
        public gw.pl.currency.MonetaryAmount getMinAmount() {
      return (gw.pl.currency.MonetaryAmount) this.getFieldValue(MINAMOUNT_PROP.get());
    }
    @Override
    public void setMinAmount(gw.pl.currency.MonetaryAmount value) {
      this.setFieldValue(MINAMOUNT_PROP.get(), value);
    }      
    
    
    @Override
    public java.math.BigDecimal getMinAmount_amt()  {
      return (java.math.BigDecimal) this.getFieldValue(MINAMOUNT_AMT_PROP.get());
    }
        
  @Override
  public void setMinAmount_amt(java.math.BigDecimal value)  {
    this.setFieldValue(MINAMOUNT_AMT_PROP.get(), value);
  }
  @Override
  public gw.pl.currency.typekey.Currency getMinAmount_cur() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(MINAMOUNT_CUR_PROP.get());
  }

  
  @Override
  public void setMinAmount_cur(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue(MINAMOUNT_CUR_PROP.get(), value);
  }
      
  
          
  
  
  
        @Override
        public gw.pl.currency.MonetaryAmount getMaxAmount() {
      return (gw.pl.currency.MonetaryAmount) this.getFieldValue(MAXAMOUNT_PROP.get());
    }
    @Override
    public void setMaxAmount(gw.pl.currency.MonetaryAmount value) {
      this.setFieldValue(MAXAMOUNT_PROP.get(), value);
    }      
    
    
    @Override
    public java.math.BigDecimal getMaxAmount_amt()  {
      return (java.math.BigDecimal) this.getFieldValue(MAXAMOUNT_AMT_PROP.get());
    }
        
  @Override
  public void setMaxAmount_amt(java.math.BigDecimal value)  {
    this.setFieldValue(MAXAMOUNT_AMT_PROP.get(), value);
  }
  @Override
  public gw.pl.currency.typekey.Currency getMaxAmount_cur() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(MAXAMOUNT_CUR_PROP.get());
  }

  
  @Override
  public void setMaxAmount_cur(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue(MAXAMOUNT_CUR_PROP.get(), value);
  }
      
  
          
  @Override
  public java.util.Date getEarliestDate() {
    return (java.util.Date) this.getFieldValue(EARLIESTDATE_PROP.get());
  }
  @Override
  public void setEarliestDate(java.util.Date value) {
    this.setFieldValue(EARLIESTDATE_PROP.get(), value);
  }
  
  
                        
  @Override
  public java.util.Date getLatestDate() {
    return (java.util.Date) this.getFieldValue(LATESTDATE_PROP.get());
  }
  @Override
  public void setLatestDate(java.util.Date value) {
    this.setFieldValue(LATESTDATE_PROP.get(), value);
  }
  
  
                        
  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(CURRENCY_PROP.get());
  }
  @Override
  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue(CURRENCY_PROP.get(), value);
  }
  
  
                        
  
  /** Getter for the Account Foreign Key **/
  @Override
  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) this.getFieldValue(ACCOUNT_PROP.get());
  }
  /** Setter for the Account Foreign Key **/
  @Override
  public void setAccount(gw.bc.account.entity.Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /** Getter for the AccountID Foreign Key **/
  @Override
  public gw.pl.persistence.core.Key getAccountID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  /** Setter for the AccountID Foreign Key **/
  @Override
  public void setAccountID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
                     
}
