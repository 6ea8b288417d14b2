package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AccountGeneralStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype AccountGeneral
 */
@PublishInGosu
public interface AccountGeneral extends AccountGeneralStubI
{
}
