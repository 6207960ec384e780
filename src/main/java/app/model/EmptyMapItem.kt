/*
 * A single shared MapItem object that holds no data of its own.
 */
package app.model

object EmptyMapItem: MapItem
