package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingSetStubI;

import gw.lang.PublishInGosu;

/**
 * A set of commission-plan override settings.
 */
@PublishInGosu
public interface OverrideCommissionPlanSettingSet extends OverrideCommissionPlanSettingSetStubI {

  /**
   * Obtains this set's settings in order.
   *
   * @return An array of this set's settings in order.
   */
  public OverrideCommissionPlanSetting[] getOrderedSettings();

}
