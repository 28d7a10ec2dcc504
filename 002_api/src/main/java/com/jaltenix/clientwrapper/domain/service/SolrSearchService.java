/*
 * Turns separate book search inputs into one Solr query and passes it to the records port. Each
 * non-null input becomes a clause in parentheses, and the clauses are joined with AND; an optional
 * date range clause can be added. Paging is fixed at 10 rows per page, and no filter or collection
 * is passed.
 */
package com.jaltenix.clientwrapper.domain.service;

import java.util.StringJoiner;

import org.springframework.stereotype.Service;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.dto.logger.LoggersDTO;
import com.jaltenix.clientwrapper.domain.port.api.SolrSearchRecordsServicePort;
import com.jaltenix.clientwrapper.domain.port.api.SolrSearchServicePort;

import lombok.RequiredArgsConstructor;

@Service
@RequiredArgsConstructor
public class SolrSearchService implements SolrSearchServicePort {

    private final SolrSearchRecordsServicePort solrSearchRecordsServicePort;

    @Override
    public SolrSearchResponseDTO setUpSelectQueryAdvancedSearch(int pagesToFetch, String all, String author, String title, String subject, String date_from, String date_to, String sortBy, LoggersDTO solrLoggers) {
        // A range is built only when at least one bound is set, with * for an open end: date_from
        // "1816" alone gives "date:[1816 TO *]".
        String range = date_from == null && date_to == null ? null
                : "date:[" + (date_from == null ? "*" : date_from) + " TO " + (date_to == null ? "*" : date_to) + "]";
        return setUpSelectQuerySearchViaQuery(pagesToFetch, all, author, title, subject, sortBy, range, solrLoggers);
    }

    @Override
    public SolrSearchResponseDTO setUpSelectQuerySearchViaQuery(int pagesToFetch, String all, String author, String title, String subject, String sortBy, String q, LoggersDTO solrLoggers) {
        // This array runs parallel to values. The empty prefixes make the all and q inputs raw
        // clauses that are searched without a field.
        String[] fields = {"", "author:", "title:", "subject:", ""};
        String[] values = {all, author, title, subject, q};
        // When every input is null, the joiner yields "*:*", which matches all documents.
        StringJoiner query = new StringJoiner(" AND ").setEmptyValue("*:*");
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // The parentheses keep a value's own operators grouped, so title "emma OR
                // persuasion" gives "title:(emma OR persuasion)".
                query.add(fields[i] + "(" + values[i] + ")");
            }
        }
        return solrSearchRecordsServicePort.setUpSelectQueryAdvancedSearch(null, query.toString(), null, sortBy, String.valueOf(pagesToFetch * 10), "10", null, solrLoggers);
    }
}
