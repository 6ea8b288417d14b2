package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.IncentiveStubI;

import gw.lang.PublishInGosu;

/**
 * An incentive of a commission sub-plan.
 */
@PublishInGosu
public interface Incentive extends IncentiveStubI {

  /**
   * Obtains the incentive description.
   * @return The incentive description.
   */
  public abstract String getDescription();

  /**
   * Obtains the application of this incentive.
   * @return The application of this incentive.
   */
  public abstract String getApplication();
}
