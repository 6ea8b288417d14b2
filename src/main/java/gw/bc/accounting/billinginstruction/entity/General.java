package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.GeneralStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype General
 */
@PublishInGosu
public interface General extends GeneralStubI
{
}
