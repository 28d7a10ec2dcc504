/*
 * Inbound port that declares two paged search operations, each returning a SolrSearchResponseDTO
 * and taking a LoggersDTO as its last argument. The two operations differ only in the extra
 * bizField argument.
 */
package com.jaltenix.clientwrapper.domain.port.api;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.dto.logger.LoggersDTO;

public interface SearchServicePort {

  /**
   * Takes the same arguments as the query-only variant, with bizField added between query and
   * sortField.
   */
  SolrSearchResponseDTO setUpSelectQuerySearchViaQueryField(int page, String query, String bizField, String sortField, String orderParam, String positionFile, String businessCode, String languageID, LoggersDTO loggers);

  SolrSearchResponseDTO setUpSelectQuerySearchViaQuery(int page, String query, String sortField, String orderParam, String positionFile, String businessCode, String languageID, LoggersDTO loggers);

}
