/*
 * Adds role display text and a per-correspondence-type recipient flag to the generated stub, read
 * by isRecipientOfCorrespondence and written by setRecipientOfCorrespondence.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.AccountContactStubI;

import gw.bc.account.typekey.AcctCorrespondenceType;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountContact extends AccountContactStubI
{
  public String displayRole();

  public boolean isRecipientOfCorrespondence(AcctCorrespondenceType recipientType);

  public void setRecipientOfCorrespondence(AcctCorrespondenceType recipientType, boolean recipient);
}
