package scopes

/**
 * Selects which kinds of member a listing returns, as a bit mask of kinds.
 */
class DescriptorKindFilter(val kindMask: Int)
