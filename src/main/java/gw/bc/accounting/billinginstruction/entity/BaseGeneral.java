package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.BaseGeneralStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype BaseGeneral
 */
@PublishInGosu
public interface BaseGeneral extends BaseGeneralStubI
{
}
