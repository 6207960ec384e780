/*
 * One page of results together with its paging meta.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagingModel<Model>(
    @Expose @SerializedName("data") val data: List<Model>,
    @Expose @SerializedName("meta") val meta: PagingMeta
){
    /**
     * Copies the meta, so the page and size stay the same and only the item list and its element
     * type change.
     */
    fun <T> copyWithData(newData: List<T>): PagingModel<T> { // Model type parameter is replaced
        return PagingModel(newData, this.meta.copy())
    }
}
