/*
 * Open paging parameters that default to page 1 with 20 items; buildQuery renders them as query
 * pairs, page=1 and page_size=20.
 */
package vn.ralrerio.mfamily.data.dto

open class PagingRequest(
    var page: Int = Paging.DEFAULT_STARTING_PAGE,
    var pageSize: Int = Paging.DEFAULT_PAGE_SIZE,
) {
    fun buildQuery(): Map<String, String> = buildMap {
        put("page", "$page")
        put("page_size", "$pageSize")
    }
}
