/*
 * Extends the generated contact stub with a role display string and a recipient flag for each
 * correspondence type, which can be read and set.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.PolicyPeriodContactStubI;

import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyPeriodContact extends PolicyPeriodContactStubI {

  public String displayRole();
  public boolean isRecipientOfCorrespondence(PlcyCorrespondenceType type);
  public void setRecipientOfCorrespondence(PlcyCorrespondenceType plcyCorrespondenceType, boolean isRecipient);

}
