package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.OverrideCommissionPlanSettingStubI;

import gw.lang.PublishInGosu;

/**
 * An override of a commission-plan setting.
 */
@PublishInGosu
public interface OverrideCommissionPlanSetting extends OverrideCommissionPlanSettingStubI {

  /**
   * Applies the override setting represented by this instance.
   */
  public void apply();

}
