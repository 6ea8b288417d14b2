/*
 * Entity interface adding nothing to the stub interface it extends.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.ZeroDollarAMRStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ZeroDollarAMR extends ZeroDollarAMRStubI
{
}
