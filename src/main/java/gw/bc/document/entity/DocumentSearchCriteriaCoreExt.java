package gw.bc.document.entity;

import com.elnovio.bc.domain.document.impl.DocumentSearchCriteriaCoreExtMethods;

import gw.pl.document.entity.DocumentSearchCriteria;

/*
  Extension to entity DocumentSearchCriteria

 */
public interface DocumentSearchCriteriaCoreExt extends DocumentSearchCriteriaCoreExtMethods, DocumentSearchCriteria {

}
