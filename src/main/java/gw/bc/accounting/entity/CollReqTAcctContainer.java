/*
 * Adds no members; its stub interface supplies everything.
 */
package gw.bc.accounting.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollReqTAcctContainer extends com.elnovio.bc.domain.accounting.gen.CollReqTAcctContainerStubI {

}
