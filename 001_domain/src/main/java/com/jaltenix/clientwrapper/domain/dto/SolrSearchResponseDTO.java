/*
 * Holds a search result as an untyped Object so any document shape passes through one holder;
 * toString prefixes the value with "Response ".
 */
package com.jaltenix.clientwrapper.domain.dto;

import lombok.Data;
import org.springframework.stereotype.Component;

@Component
@Data
public class SolrSearchResponseDTO {

    public SolrSearchResponseDTO(Object solrDocuments) {
        this.solrDocuments = solrDocuments;
    }

    @Override
    public String toString() {
        return "Response " + solrDocuments;
    }

    /**
     * Typed as Object, so readers must cast to whatever type the producing code stored.
     */
    private Object solrDocuments;

    public SolrSearchResponseDTO() {
    }

    public Object getSolrDocuments() {
        return solrDocuments;
    }

    public void setSolrDocuments(Object solrDocuments) {
        this.solrDocuments = solrDocuments;
    }
}
