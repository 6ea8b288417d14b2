/*
 * Annotated entity interface that adds no members to its generated stub.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.PolicyDlnqProcessStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyDlnqProcess extends PolicyDlnqProcessStubI {
}
