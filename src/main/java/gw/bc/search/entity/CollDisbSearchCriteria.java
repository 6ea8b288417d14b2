/*
 * Search-criteria entity interface that adds no members to its generated stub and is marked with
 * PublishInGosu.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.CollDisbSearchCriteriaStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollDisbSearchCriteria extends CollDisbSearchCriteriaStubI {
}
