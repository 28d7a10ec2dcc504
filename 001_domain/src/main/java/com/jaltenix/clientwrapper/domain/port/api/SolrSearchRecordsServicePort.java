/*
 * Port for an advanced Solr select: callers pass collection, query, field list, sort, filter and
 * paging as strings, plus request context, and get a SolrSearchResponseDTO.
 */
package com.jaltenix.clientwrapper.domain.port.api;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.dto.logger.LoggersDTO;

public interface SolrSearchRecordsServicePort {

    SolrSearchResponseDTO setUpSelectQueryAdvancedSearch(String collection, String query, String fl, String sort,
                                                                String start, String rows, String filter, LoggersDTO loggers);
}
