/*
 * Adds a role display string and per-correspondence-type recipient flags to the generated contact
 * stub.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerContact
  extends com.elnovio.bc.domain.producer.gen.ProducerContactStubI
{
  public java.lang.String displayRole();
      public boolean isRecipientOfCorrespondence(gw.bc.producer.typekey.ProdCorrespondenceType correspondenceType);
  /**
   * The setter takes the same typekey as isRecipientOfCorrespondence, so each correspondence type
   * holds its own flag.
   */
  public void setRecipientOfCorrespondence(gw.bc.producer.typekey.ProdCorrespondenceType correspondenceType, boolean aRecipient);
}
