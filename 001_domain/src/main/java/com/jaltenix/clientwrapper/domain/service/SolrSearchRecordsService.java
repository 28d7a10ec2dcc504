/*
 * Runs Solr searches through the injected SolrClient and wraps the result documents in a
 * SolrSearchResponseDTO. The advanced search is the only method here that talks to Solr: it sets
 * query, field list, sort and filter, parses start and rows from text, and maps failures to 400 or
 * 500 exceptions. The other two methods only build query and filter strings, then delegate to it
 * with a page size of 10 and a null collection, so the client's default collection is searched.
 */
package com.jaltenix.clientwrapper.domain.service;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.springframework.stereotype.Service;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.dto.logger.LoggersDTO;
import com.jaltenix.clientwrapper.domain.errors.BadRequestOccurredException;
import com.jaltenix.clientwrapper.domain.errors.OperationIncompleteException;
import com.jaltenix.clientwrapper.domain.port.api.SearchServicePort;
import com.jaltenix.clientwrapper.domain.port.api.SolrSearchRecordsServicePort;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
@RequiredArgsConstructor
public class SolrSearchRecordsService implements SolrSearchRecordsServicePort, SearchServicePort {

  private final SolrClient solrClient;

  @Override
  public SolrSearchResponseDTO setUpSelectQueryAdvancedSearch(String collection, String query, String fl, String sort,
      String start, String rows, String filter, LoggersDTO loggers) {
    SolrQuery solrQuery = new SolrQuery(query).setParam("fl", fl).setParam("sort", sort).setParam("fq", filter);
    // The query is logged before start and rows are set, so this log line does not show the
    // paging.
    log.info("{} query {}", loggers, solrQuery);
    try {
      solrQuery.setStart(Integer.parseInt(start));
      solrQuery.setRows(Integer.parseInt(rows));
      return new SolrSearchResponseDTO(solrClient.query(collection, solrQuery).getResults());
    } catch (NumberFormatException e) {
      // This handler must stay ahead of the general one: a start or rows value that is not a
      // number, such as "x", is a client error and is reported as 400.
      throw new BadRequestOccurredException(400, e.getMessage());
    } catch (Exception e) {
      // Any other failure becomes a 500 carrying the original message, including a Solr syntax
      // error such as an unbalanced "title:(".
      throw new OperationIncompleteException(500, e.getMessage());
    }
  }

  @Override
  public SolrSearchResponseDTO setUpSelectQuerySearchViaQueryField(int page, String query, String bizField,
      String sortField, String orderParam, String positionFile, String businessCode, String languageID,
      LoggersDTO loggers) {
    // Scopes the query to one field, so bizField "subject" with query "novel" gives
    // "subject:(novel)".
    return setUpSelectQuerySearchViaQuery(page, bizField + ":(" + query + ")", sortField, orderParam, positionFile,
        businessCode, languageID, loggers);
  }

  @Override
  public SolrSearchResponseDTO setUpSelectQuerySearchViaQuery(int page, String query, String sortField,
      String orderParam, String positionFile, String businessCode, String languageID, LoggersDTO loggers) {
    // Page p starts at row p*10, so page 2 gives start "20". The filter requires all three of
    // positionFile, businessCode and languageID, for example "positionFile:P1 AND businessCode:B1
    // AND languageID:en".
    return setUpSelectQueryAdvancedSearch(null, query, null, sortField + " " + orderParam, String.valueOf(page * 10),
        "10", "positionFile:" + positionFile + " AND businessCode:" + businessCode + " AND languageID:" + languageID,
        loggers);
  }
}
