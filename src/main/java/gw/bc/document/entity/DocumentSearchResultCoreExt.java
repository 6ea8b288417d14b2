package gw.bc.document.entity;

import com.elnovio.bc.domain.document.impl.DocumentSearchResultCoreExtMethods;

import gw.pl.document.entity.DocumentSearchResult;

/*
  Extension to entity DocumentSearchResult

 */
public interface DocumentSearchResultCoreExt extends DocumentSearchResultCoreExtMethods,DocumentSearchResult {

}
