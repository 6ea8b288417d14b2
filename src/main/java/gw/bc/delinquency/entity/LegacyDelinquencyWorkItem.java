/*
 * Entity interface for legacy delinquency work items, annotated PublishInGosu, with no members of
 * its own.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.LegacyDelinquencyWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LegacyDelinquencyWorkItem extends LegacyDelinquencyWorkItemStubI {
}
