/*
 * Entity interface for one event of a delinquency process, adding a settable target date with a
 * presence check, methods that flag it as current or completed, and completion and approval
 * checks.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessEventStubI;

import gw.lang.PublishInGosu;

import java.util.Date;

@PublishInGosu
public interface DelinquencyProcessEvent extends DelinquencyProcessEventStubI {
  public void setTargetDate(Date value);

  public Date getTargetDate();

  public boolean hasTargetDate();

  public void flagCurrent();

  public void flagCompleted();

  public Boolean isCompleted();

  public boolean isApproved();
}
