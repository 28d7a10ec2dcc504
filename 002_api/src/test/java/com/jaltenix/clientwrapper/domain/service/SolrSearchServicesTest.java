/*
 * Starts an embedded Solr core, indexes three book documents and checks both services against it.
 * The API service is wired over the real records service. The index is built once before all tests
 * and shared, so each test must only read it.
 */
package com.jaltenix.clientwrapper.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Path;
import java.util.List;

import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.SolrInputDocument;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jaltenix.clientwrapper.domain.dto.SolrSearchResponseDTO;
import com.jaltenix.clientwrapper.domain.errors.BadRequestOccurredException;
import com.jaltenix.clientwrapper.domain.errors.OperationIncompleteException;

public class SolrSearchServicesTest {

    private static SolrSearchRecordsService records;
    private static SolrSearchService books;

    @BeforeClass
    public static void serveBooks() throws Exception {
        // The stub Solr home is resolved from the working directory. "books" becomes the default
        // core, which is what the services reach when they pass a null collection.
        var solr = new EmbeddedSolrServer(Path.of("../stubs/solr").toAbsolutePath(), "books");
        // Each row holds id, title, date and positionFile. All three documents share the same
        // subject, businessCode and languageID.
        for (String[] row : new String[][] {{"1", "Emma", "1815", "P1"}, {"2", "Persuasion", "1817", "P1"}, {"3", "Sanditon", "1925", "P2"}}) {
            solr.add(new SolrInputDocument("id", row[0], "title", row[1], "date", row[2], "positionFile", row[3], "subject", "novel",
                    "businessCode", "B1", "languageID", "en"));
        }
        // The commit makes the added documents visible to the searches.
        solr.commit();
        records = new SolrSearchRecordsService(solr);
        books = new SolrSearchService(records);
    }

    private static List<Object> ids(SolrSearchResponseDTO response) {
        return ((SolrDocumentList) response.getSolrDocuments()).stream().map(doc -> doc.getFieldValue("id")).toList();
    }

    @Test
    public void recordsSearchFiltersSortsAndPages() {
        // The P1 filter leaves ids 1 and 2. Sorting by date desc puts 2 (1817) before 1 (1815),
        // and start 1 with rows 1 returns only id 1.
        assertEquals(List.of("1"), ids(records.setUpSelectQueryAdvancedSearch(null, "novel", "id", "date desc", "1", "1", "positionFile:P1", null)));
    }

    @Test
    public void recordsSearchRefusesBadStartAndBadQuery() {
        assertThrows(BadRequestOccurredException.class, () -> records.setUpSelectQueryAdvancedSearch(null, "*:*", null, null, "x", "10", null, null));
        // The unbalanced parenthesis passes number parsing but fails inside Solr, so the 500
        // exception is expected rather than the 400 one.
        assertThrows(OperationIncompleteException.class, () -> records.setUpSelectQueryAdvancedSearch(null, "title:(", null, null, "0", "10", null, null));
    }

    @Test
    public void businessSearchKeepsToItsFilters() {
        // Page 0 of "subject:(novel)", filtered to P1, B1 and en and sorted by date ascending,
        // gives 1 then 2.
        assertEquals(List.of("1", "2"), ids(records.setUpSelectQuerySearchViaQueryField(0, "novel", "subject", "date", "asc", "P1", "B1", "en", null)));
    }

    @Test
    public void bookSearchByDateRange() {
        // The search combines "subject:(novel)" with "date:[1816 TO *]", which leaves out Emma
        // from 1815.
        assertEquals(List.of("2", "3"), ids(books.setUpSelectQueryAdvancedSearch(0, null, null, null, "novel", "1816", null, "date asc", null)));
    }

    @Test
    public void bookSearchByQuery() {
        // Both clauses must hold. The title matches 1 and 2 and the date matches 1 and 3, so only
        // 1 remains.
        assertEquals(List.of("1"), ids(books.setUpSelectQuerySearchViaQuery(0, null, null, "emma OR persuasion", null, "id asc", "date:1815 OR date:1925", null)));
        // With no inputs the query is "*:*", so every document comes back in id order.
        assertEquals(List.of("1", "2", "3"), ids(books.setUpSelectQuerySearchViaQuery(0, null, null, null, null, "id asc", null, null)));
    }
}
