/*
 * Shared paging defaults: pages are counted from 1, with 20 items per page.
 */
package vn.ralrerio.mfamily.data.dto

object Paging {
    const val DEFAULT_STARTING_PAGE = 1
    const val DEFAULT_PAGE_SIZE = 20
}
