package scopes

/**
 * A scope of named members: lookups by name at a location, the names it declares, and a listing
 * filtered by kind and name.
 */
interface MemberScope {
    /** Names of the functions declared here. */
    fun getFunctionNames(): Set<Name>

    /** Variables with this name. */
    fun getContributedVariables(name: Name, location: LookupLocation): Collection<Any>

    /** Names of the variables declared here. */
    fun getVariableNames(): Set<Name>

    /** Functions with this name. */
    fun getContributedFunctions(name: Name, location: LookupLocation): Collection<Any>

    /** The classifier with this name, or null. */
    fun getContributedClassifier(name: Name, location: LookupLocation): Any?

    /** Every member of the given kinds whose name passes the filter. */
    fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<Any>

    /** Names of the classifiers declared here, or null when they are not known. */
    fun getClassifierNames(): Set<Name>?
}
