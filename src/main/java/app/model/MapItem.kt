package app.model

/** Something the position map can show: a child's position, or EmptyMapItem for none. */
interface MapItem
