/*
 * Declares two Solr search operations that take paging, field and sort arguments plus a
 * LoggersDTO, and return a SolrSearchResponseDTO.
 */
package com.jaltenix.clientwrapper.domain.port.api;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.dto.logger.LoggersDTO;

public interface SolrSearchServicePort {
    
    /**
     * Takes per-field terms and a date range given as strings.
     */
    public SolrSearchResponseDTO setUpSelectQueryAdvancedSearch(int pagesToFetch, String all, String author, String title, String subject, String date_from, String date_to, String sortBy, LoggersDTO solrLoggers);

    /**
     * Takes a query string q in place of the date range.
     */
    public SolrSearchResponseDTO setUpSelectQuerySearchViaQuery(int pagesToFetch, String all, String author, String title, String subject, String sortBy,String q, LoggersDTO solrLoggers);
}
