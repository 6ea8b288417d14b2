/*
 * Internal UnappliedFund contract: adds write access to UnappliedFundStubI together with the
 * internal silo and editable interfaces. Each link here has Key ID accessors so it can be read or
 * set without the entity. TAccount and DefaultAccount also have entity getters and setters in this
 * interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.entity.TAccount;
import gw.pl.persistence.core.Key;

public interface UnappliedFundInternalStubI extends UnappliedFundStubI, InCurrencySiloInternal, EditableInternal {

  public abstract void setLoadCommandID(java.lang.Long value);

  public TAccount getTAccount();

  public void setTAccount(TAccount value);

  public Key getTAccountID();

  public void setTAccountID(Key value);

  /**
   * For Account and Policy this interface declares only entity setters and Key accessors.
   * ReportingGroup has only Key accessors.
   */
  public void setAccount( gw.bc.account.entity.Account value);

  public Key getAccountID();

  public void setAccountID(Key value);

  public gw.bc.account.entity.Account getDefaultAccount();

  public void setDefaultAccount(gw.bc.account.entity.Account value);

  public Key getDefaultAccountID();

  public void setDefaultAccountID(Key value);

  public void setPolicy(gw.bc.account.entity.Policy value);

  public Key getPolicyID();

  public void setPolicyID(Key value);

  public Key getReportingGroupID();

  public void setReportingGroupID(Key value);

  public abstract void setDescription(java.lang.String value);

}
